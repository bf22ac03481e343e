/*
 * Writes review-panel messages to LogService at info level under one fixed tag.
 */
package com.peltelin.driver.order_serving

import com.didi.sdk.business.api.LogService

/**
 * Logs what the driver does on the trip review (evaluation) panel.
 */
object ReviewLogger {
    private const val TAG = "Review"

    @JvmStatic
    fun log(msg: String) {
        LogService.getInstance().info(TAG, msg)
    }
}
