/*
 * Sends messages to LogService's error level under one fixed tag; @JvmStatic lets Java call
 * TheOneLog.error without going through INSTANCE.
 */
package com.didi.sdk.the_one_executors.log

import com.didi.sdk.business.api.LogService

object TheOneLog {
    private const val TAG = "TheOneExecutors"

    @JvmStatic
    fun error(msg: String) {
        LogService.getInstance().error(TAG, msg)
    }
}
