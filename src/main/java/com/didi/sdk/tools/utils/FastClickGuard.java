/*
 * Shares ClickUtils' timestamp, so taps checked here and there gate each other.
 */
package com.didi.sdk.tools.utils;

/** Another name of {@link ClickUtils}. */
public final class FastClickGuard {
    public static boolean isFastClick() { return ClickUtils.isFastDoubleClick(); }
}
