/*
 * Gson model of one satisfaction option. It is Serializable because EvaluateDialog reads it back
 * from its fragment arguments under data_evaluate, and its stateEvaluate is the value that is
 * submitted.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** One satisfaction option: chosen (1) or not, its state value, icon and texts. */
public class ContentEvaluate implements Serializable {
    @SerializedName("is_chosen")
    public int isChosen;
    @SerializedName("state_evaluate")
    public int stateEvaluate;
    @SerializedName("icon_unchose_url")
    public String iconUnchoseUrl;
    @SerializedName("icon_text")
    public String iconText;
    @SerializedName("explain_text")
    public String explainText;
}
