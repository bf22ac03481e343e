/*
 * Asks ToggleFactory for the named toggle on each call instead of keeping the answer, so nothing
 * is cached here.
 */
package com.didi.sdk.business.core.broadorder.toggle

import com.didi.sdk.business.api.ToggleFactory

/**
 * Whether a cached broad order is checked for expiry before it is strived for on return to the
 * foreground.
 */
object BroadOrderToggle {
    private const val NAME = "kfdriver_broadorder_expire_check"

    @JvmStatic
    fun isEnabled(): Boolean = ToggleFactory.getInstance().getToggle(NAME).allow()
}
