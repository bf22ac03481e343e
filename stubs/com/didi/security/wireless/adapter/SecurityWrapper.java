// Stand-in for the security SDK (com.didi.security.wireless), a native risk-control engine: it keeps
// the mode and the user-info provider, and logs each reported event with the signed-in uid instead of
// sending it; encrypt hands the input back unchanged.
package com.didi.security.wireless.adapter;

import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;

public final class SecurityWrapper {
    private static final String TAG = "SecurityWrapper";

    public enum uMode {COM, UNCOM}

    private static volatile uMode mode;
    private static volatile SecurityUserInfoProvider userInfoProvider;
    private static volatile String userInfo;

    private SecurityWrapper() {
    }

    public static void init(Context context, uMode m) {
        if (context == null || m == null) {
            throw new IllegalArgumentException("context and mode are required");
        }
        mode = m;
        Log.i(TAG, "init " + m);
    }

    public static void setUserInfoProvider(Context context, SecurityUserInfoProvider provider) {
        userInfoProvider = provider;
        if (provider != null) {
            provider.onInit(0);
        }
    }

    public static void reportEvent(String event, String userId) {
        if (mode == null) {
            Log.w(TAG, "not started, dropped " + event);
            return;
        }
        SecurityUserInfoProvider provider = userInfoProvider;
        Log.i(TAG, event + " user=" + userId + " uid=" + (provider == null ? null : provider.getUid()));
    }

    public static void onExit() {
        Log.i(TAG, "exit");
        userInfo = null;
    }

    public static void setUserInfo(String info) {
        userInfo = info;
    }

    public static void onTouchEvent(MotionEvent event) {
        if (mode != null && event != null) {
            Log.v(TAG, "touch " + event.getActionMasked());
        }
    }

    public static String encrypt(String input) {
        return input;
    }
}
