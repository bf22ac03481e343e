package com.didi.tools.performance.scheme.log;

import android.util.Log;

/**
 * Debug log of the performance scheme (speed settings, launch records).
 */
public class SchemeLogger {

    private static final SchemeLogger INSTANCE = new SchemeLogger();

    public static SchemeLogger getInstance() {
        return INSTANCE;
    }

    public void log(String tag, String msg) {
        Log.d("Performance", tag + msg);
    }
}
