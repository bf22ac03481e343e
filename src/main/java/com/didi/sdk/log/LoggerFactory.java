/*
 * Creates a new Logger on every call, so equal tags give separate instances.
 */
package com.didi.sdk.log;

public final class LoggerFactory {
    private LoggerFactory() {
    }

    public static Logger getLogger(String tag) {
        return new Logger(tag);
    }
}
