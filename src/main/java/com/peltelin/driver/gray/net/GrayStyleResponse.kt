/*
 * A Gson-mapped reply whose data is null when the reply omits it.
 */
package com.peltelin.driver.gray.net

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName

/**
 * Reply of getIndexGrayStyle: data.is_gray_style 1 turns the grey style on.
 */
class GrayStyleResponse : BaseNetResponse() {
    @SerializedName("data")
    var data: Data? = null

    class Data {
        @SerializedName("is_gray_style")
        var grayStyle: Int = 0

        /**
         * Only exactly 1 counts: a missing field keeps the default 0, and a value such as 2 also
         * reads as off.
         */
        fun isGrayStyle(): Boolean = grayStyle == 1
    }
}
