/*
 * A singleton forwarding getCurrentActivity to AppEnvironment's top activity, so it always returns
 * the same activity as ActivityStack.topActivity.
 */
package com.didi.sdk.business.api;

import android.app.Activity;

/** Another name of {@link AppEnvironment} for the current activity. */
public final class AppActivityManager {
    private static final AppActivityManager INSTANCE = new AppActivityManager();

    public static AppActivityManager getInstance() { return INSTANCE; }

    public Activity getCurrentActivity() { return AppEnvironment.getInstance().getTopActivity(); }
}
