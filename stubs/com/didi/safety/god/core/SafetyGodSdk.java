// Stand-in for the security (SafetyGod) SDK: keeps what the app gave it; it runs no security checks.
package com.didi.safety.god.core;

import android.content.Context;

import com.didi.safety.god.SafetyGodCallback;
import com.didi.safety.god.SafetyGodConfig;

public final class SafetyGodSdk {
    private static volatile SafetyGodConfig config;
    private static volatile String url;
    private static volatile int style;
    private static volatile SafetyGodCallback callback;

    private SafetyGodSdk() {
    }

    public static void init(Context context, SafetyGodConfig config, String url, int style) {
        SafetyGodSdk.config = config;
        SafetyGodSdk.url = url;
        SafetyGodSdk.style = style;
    }

    public static void setCallback(SafetyGodCallback callback) {
        SafetyGodSdk.callback = callback;
    }

    public static SafetyGodConfig getConfig() {
        return config;
    }

    public static String getUrl() {
        return url;
    }

    public static int getStyle() {
        return style;
    }

    public static SafetyGodCallback getCallback() {
        return callback;
    }
}
