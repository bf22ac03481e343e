package com.peltelin.driver.order_serving.tripend.component.evaluate

import com.didi.sdk.business.api.OmegaTracker

/**
 * Tracks the driver's tap on a satisfaction option.
 */
object EvaluateTracker {
    @JvmStatic
    fun track(stateEvaluate: Int) {
        OmegaTracker.getInstance().trackEvent("hh_trip_evaluate_ck", mapOf("state" to stateEvaluate))
    }
}
