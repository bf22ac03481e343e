/*
 * Gson model of one question in the questionnaire chain. QuestionSubmitter.submit sends its id,
 * body and stage back to the server, together with the state and text of the chosen answer.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** One question of the feedback questionnaire chain: answered (1) or not, and its answers. */
public class FeedbackQuestionnaire {
    @SerializedName("question_id")
    public String questionId;
    @SerializedName("question_body")
    public String questionBody;
    @SerializedName("question_stage")
    public int questionStage;
    @SerializedName("question_answer_status")
    public int questionAnswerStatus;
    @SerializedName("answer_list")
    public List<Answer> answerList;

    /**
     * One answer. answerState and answerText are the values submitted for it, and answerIsChosen
     * is 1 for the answer already picked.
     */
    public static class Answer {
        @SerializedName("answer_is_chosen")
        public int answerIsChosen;
        @SerializedName("answer_state")
        public int answerState;
        @SerializedName("answer_text")
        public String answerText;
    }
}
