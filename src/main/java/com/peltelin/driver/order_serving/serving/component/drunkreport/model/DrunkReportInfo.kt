/*
 * A Gson model of the question reply; every level is nullable, so a missing data block or field
 * reads as null.
 */
package com.peltelin.driver.order_serving.serving.component.drunkreport.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName

/**
 * The drunk-passenger question shown while the driver waits for the passenger.
 */
class DrunkReportInfo(@SerializedName("data") val data: Data? = null) : BaseNetResponse() {

    /**
     * Each field defaults to null, so callers must check it before showing the question.
     */
    class Data(
        @SerializedName("question_id") val questionId: String? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("content") val content: String? = null
    )
}
