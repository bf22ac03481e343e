/*
 * One check that short-circuits on null, so a null activity never has isFinishing or isDestroyed
 * called on it.
 */
package com.didi.sdk.tools.utils;

import android.app.Activity;

public final class ActivityUtils {

    private ActivityUtils() {
    }

    /** True for a missing activity and for one that is finishing or gone. */
    public static boolean isDestroyed(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
