/*
 * A singleton whose topActivity forwards to AppEnvironment, so it returns null before any activity
 * exists or after all have been destroyed.
 */
package com.didi.sdk.business.api;

import android.app.Activity;

/** Another name of {@link AppEnvironment} for the top activity. */
public final class ActivityStack {
    private static final ActivityStack INSTANCE = new ActivityStack();

    public static ActivityStack instance() { return INSTANCE; }

    public Activity topActivity() { return AppEnvironment.getInstance().getTopActivity(); }
}
