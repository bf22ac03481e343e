/*
 * One static timestamp is shared by every caller, so a tap on one button makes taps on any other
 * button within 500 ms count as fast.
 */
package com.didi.sdk.tools.utils;

import android.os.SystemClock;

/**
 * Guards against repeated taps: a tap within {@link #INTERVAL_MS} of the last accepted one is fast.
 */
public final class ClickUtils {
    private static final long INTERVAL_MS = 500;
    /**
     * Starting at minus 500 lets the very first tap through, since elapsedRealtime is never
     * negative.
     */
    private static long lastClickTime = -INTERVAL_MS;

    private ClickUtils() {
    }

    public static synchronized boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        // Rejected taps leave the timestamp alone: accepted at 1000, a tap at 1300 is fast and one
        // at 1500 is accepted.
        if (now - lastClickTime < INTERVAL_MS) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    public static boolean isFastClick() {
        return isFastDoubleClick();
    }
}
