/*
 * All methods funnel into android.util.Log with the tag passed through tagOf. info, log and the
 * one-argument forms all write at the Log.i level.
 */
package com.didi.sdk.business.api;

import android.util.Log;

/**
 * The app's log: every logger name (Logger, LogServiceProvider, BusinessLogger, BusinessLog, LogHelper,
 * LocationLog) writes through this one class to android.util.Log.
 */
public class LogService {

    static final String DEFAULT_TAG = "Driver";

    private static final LogService INSTANCE = new LogService();

    public static LogService getInstance() {
        return INSTANCE;
    }

    public static LogService getLogger() {
        return INSTANCE;
    }

    public void info(String msg) {
        info(DEFAULT_TAG, msg);
    }

    public void info(String tag, String msg) {
        // String.valueOf turns a null message into the text "null" rather than passing null to
        // Log.
        Log.i(tagOf(tag), String.valueOf(msg));
    }

    public void debug(String tag, String msg) {
        Log.d(tagOf(tag), String.valueOf(msg));
    }

    public void error(String tag, String msg) {
        Log.e(tagOf(tag), String.valueOf(msg));
    }

    public void error(String tag, String msg, Throwable t) {
        Log.e(tagOf(tag), String.valueOf(msg), t);
    }

    public void log(String msg) {
        info(DEFAULT_TAG, msg);
    }

    public void log(String tag, String msg) {
        info(tag, msg);
    }

    private static String tagOf(String tag) {
        // A null or empty tag becomes DEFAULT_TAG; for example, info(null, "x") logs under
        // "Driver".
        return tag == null || tag.isEmpty() ? DEFAULT_TAG : tag;
    }
}
