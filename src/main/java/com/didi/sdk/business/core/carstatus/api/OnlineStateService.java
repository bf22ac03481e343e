/*
 * One process-wide instance holds the current online state. updateState overwrites it from Params
 * and logs the old and new values, and getState and isOnline read it. The field is volatile, so a
 * state written on one thread is seen by readers on another. isOnline is true only for
 * STATE_ONLINE, so any other stored value reads as not online.
 */
package com.didi.sdk.business.core.carstatus.api;

import com.didi.sdk.business.api.LogService;

/** Holds the driver's online state. */
public class OnlineStateService implements OnlineStateBusinessServiceProvider {
    private static final String TAG = "OnlineStateService";
    private static final OnlineStateService INSTANCE = new OnlineStateService();

    private volatile int state = STATE_OFFLINE;

    public static OnlineStateService getInstance() {
        return INSTANCE;
    }

    public void updateState(Params params) {
        int old = state;
        state = params.getState();
        LogService.getInstance().info(TAG, "updateState " + old + " -> " + state);
    }

    public int getState() {
        return state;
    }

    public boolean isOnline() {
        return state == STATE_ONLINE;
    }
}
