/*
 * A static accessor that hands back the single shared LogService instance.
 */
package com.didi.sdk.business.api;

/** Another name of {@link LogService}. */
public final class BusinessLog {
    public static LogService instance() { return LogService.getInstance(); }
}
