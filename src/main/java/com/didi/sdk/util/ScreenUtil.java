/*
 * Reads the pixel height from the display metrics of the given context's resources.
 */
package com.didi.sdk.util;

import android.content.Context;

public final class ScreenUtil {
    private ScreenUtil() {
    }

    /** Screen height in px. */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
