/*
 * Reports show and click events of the home message bubble to OmegaTracker, each with a fresh
 * empty parameter map. @JvmStatic lets Java callers reach them without INSTANCE.
 */
package com.didi.sdk.business.core.home.util

import com.didi.sdk.business.api.OmegaTracker

/**
 * Tracking of the home message bubble.
 */
object HomeMsgStatistics {

    @JvmStatic
    fun trackPopShow() {
        OmegaTracker.getInstance().trackEvent("hh_home_msg_pop_sw", HashMap<String, Any>())
    }

    @JvmStatic
    fun trackPopClick() {
        OmegaTracker.getInstance().trackEvent("hh_home_msg_pop_ck", HashMap<String, Any>())
    }
}
