/*
 * A singleton forwarding getAppContext to AppEnvironment, so it returns the Application passed to
 * init, or null before init.
 */
package com.didi.sdk.business.api;

import android.content.Context;

/** Another name of {@link AppEnvironment} for the application context. */
public final class AppContextProvider {
    private static final AppContextProvider INSTANCE = new AppContextProvider();

    public static AppContextProvider getInstance() { return INSTANCE; }

    public Context getAppContext() { return AppEnvironment.getInstance().getAppContext(); }
}
