/*
 * Gson model of the satisfaction question. It is Serializable so EvaluateDetailDialog can read it
 * from its arguments under data_feedbackSatisfaction, where null entries in the option list are
 * skipped.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** The satisfaction question: its title, whether it was answered (1) and its options. */
public class FeedbackSatisfaction implements Serializable {
    @SerializedName("title_evaluate")
    public String titleEvaluate;
    @SerializedName("is_replied")
    public int isReplied;
    @SerializedName("content_evaluate_collection")
    public List<ContentEvaluate> contentEvaluateCollection;
}
