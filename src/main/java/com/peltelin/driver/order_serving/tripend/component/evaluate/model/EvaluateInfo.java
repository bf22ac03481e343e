/*
 * Gson model of the evaluation part of the trip detail reply. Gson leaves any field that is
 * missing from the reply null, so readers must expect null for each of the three fields.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The trip's evaluation: the questionnaire chain or the satisfaction options, and the detail entrance text. */
public class EvaluateInfo {
    @SerializedName("feedback_questionnaire_list")
    public List<FeedbackQuestionnaire> feedbackQuestionnaireList;
    @SerializedName("feedback_satisfaction")
    public FeedbackSatisfaction feedbackSatisfaction;
    @SerializedName("feedback_change_text")
    public String feedbackChangeText;
}
