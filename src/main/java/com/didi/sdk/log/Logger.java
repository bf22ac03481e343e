package com.didi.sdk.log;

import android.util.Log;

/** Logs under one tag to the Android log. */
public final class Logger {
    private final String tag;

    Logger(String tag) {
        this.tag = tag;
    }

    public void info(String msg) {
        Log.i(tag, msg);
    }
}
