/*
 * Binds one tag and passes each info message with it to LogService. Instances come from
 * LoggerFactory, because the constructor is package-private.
 */
package com.didi.sdk.log;

import com.didi.sdk.business.api.LogService;

/** Logs under one tag to the Android log. */
public final class Logger {
    private final String tag;

    Logger(String tag) {
        this.tag = tag;
    }

    public void info(String msg) {
        LogService.getInstance().info(tag, msg);
    }
}
