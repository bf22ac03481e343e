/*
 * A singleton whose shouldKeepProcess returns OnlineStateService's online flag, read fresh at
 * every call. It keeps no state of its own and registers nothing.
 */
package com.didi.sdk.business.api;

import com.didi.sdk.business.core.carstatus.api.OnlineStateService;

/** The app's run state: while the driver is online the process stays for incoming orders. */
public class AppStateProvider {
    private static final AppStateProvider INSTANCE = new AppStateProvider();

    public static AppStateProvider getInstance() {
        return INSTANCE;
    }

    public boolean shouldKeepProcess() {
        return OnlineStateService.getInstance().isOnline();
    }
}
