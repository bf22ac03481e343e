/*
 * Gson fills data from the reply. Data's status starts as STATUS_FAILED, so a reply without a
 * status reads as a failed grab.
 */
package com.didi.sdk.business.core.broadorder.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName

/**
 * The server's answer to a grab: the strive status (BroadOrderStriveResult's) and the text to read out.
 */
class BroadOrderStriveResponse : BaseNetResponse() {
    @SerializedName("data")
    var data: Data? = null

    class Data {
        @SerializedName("status")
        var status: Int = BroadOrderStriveResult.STATUS_FAILED

        @SerializedName("tts")
        var tts: String? = null
    }
}
