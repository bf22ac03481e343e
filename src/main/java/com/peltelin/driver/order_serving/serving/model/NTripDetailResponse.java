/*
 * A Gson model of the trip detail reply, reduced to data.evaluate_info; either level is null when
 * the reply omits it, so readers must check both.
 */
package com.peltelin.driver.order_serving.serving.model;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.google.gson.annotations.SerializedName;
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.EvaluateInfo;

/** The trip detail reply; the trip-end panel reads its evaluation part. */
public class NTripDetailResponse extends BaseNetResponse {
    @SerializedName("data")
    public Data data;

    public static class Data {
        @SerializedName("evaluate_info")
        public EvaluateInfo evaluateInfo;
    }
}
