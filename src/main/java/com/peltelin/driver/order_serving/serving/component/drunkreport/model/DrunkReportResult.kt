/*
 * A Gson model of the report reply. data may be null, and inside it status defaults to 0 and
 * toast_text to null when absent.
 */
package com.peltelin.driver.order_serving.serving.component.drunkreport.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName

/**
 * The server's answer to a drunk-passenger report.
 */
class DrunkReportResult(@SerializedName("data") val data: Data? = null) : BaseNetResponse() {

    class Data(
        @SerializedName("status") val status: Int = 0,
        @SerializedName("toast_text") val toastText: String? = null
    )
}
