/*
 * A single shared logger that sends each message to the app's debug log under the "Performance"
 * tag, with the tag joined directly in front of the message and no separator.
 */
package com.didi.tools.performance.scheme.log;

import com.didi.sdk.business.api.LogService;

/**
 * Debug log of the performance scheme (speed settings, launch records).
 */
public class SchemeLogger {

    private static final SchemeLogger INSTANCE = new SchemeLogger();

    public static SchemeLogger getInstance() {
        return INSTANCE;
    }

    public void log(String tag, String msg) {
        LogService.getInstance().debug("Performance", tag + msg);
    }
}
