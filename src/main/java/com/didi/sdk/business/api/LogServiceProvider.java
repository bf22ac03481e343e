/*
 * Both static getters hand back the same shared LogService instance.
 */
package com.didi.sdk.business.api;

/** Another name of {@link LogService}. */
public final class LogServiceProvider {
    public static LogService getInstance() { return LogService.getInstance(); }

    public static LogService getLogger() { return LogService.getInstance(); }
}
