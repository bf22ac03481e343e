/*
 * The field and the getter both lead to the same shared LogService instance.
 */
package com.didi.sdk.business.api;

/** Another name of {@link LogService}. */
public final class BusinessLogger {
    public static final LogService instance = LogService.getInstance();

    public static LogService getInstance() { return LogService.getInstance(); }
}
