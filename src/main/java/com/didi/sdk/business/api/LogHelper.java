/*
 * A static accessor that hands back the single shared LogService instance.
 */
package com.didi.sdk.business.api;

/** Another name of {@link LogService}. */
public final class LogHelper {
    public static LogService getInstance() { return LogService.getInstance(); }
}
