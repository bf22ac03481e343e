package com.didi.mait.sdk.utils;

import android.util.Log;

public class LogUtil {

    private static final String PREFIX = "Mait-";

    public static void d(String tag, String msg) {
        Log.d(PREFIX + tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(PREFIX + tag, String.valueOf(msg));
    }
}
