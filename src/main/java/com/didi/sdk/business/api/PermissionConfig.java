/*
 * Immutable once built: the private constructor copies the builder's three values, and only the
 * Builder can create instances. Fields that were never set stay null, or 0 for the source type.
 */
package com.didi.sdk.business.api;

import android.app.Application;

/** How the permission manager reports: the application, the caller's source type, the denial callback. */
public class PermissionConfig {

    public interface Callback {
        void onPermissionDenied();
    }

    private final Application application;
    private final int sourceType;
    private final Callback callback;

    private PermissionConfig(Builder builder) {
        application = builder.application;
        sourceType = builder.sourceType;
        callback = builder.callback;
    }

    public Application getApplication() {
        return application;
    }

    public int getSourceType() {
        return sourceType;
    }

    public Callback getCallback() {
        return callback;
    }

    /**
     * Each setter returns the builder for chaining. build may be called more than once; each call
     * makes a new config from the values the builder holds at that moment.
     */
    public static class Builder {
        private Application application;
        private int sourceType;
        private Callback callback;

        public Builder setApplication(Application application) {
            this.application = application;
            return this;
        }

        public Builder setSourceType(int sourceType) {
            this.sourceType = sourceType;
            return this;
        }

        public Builder setCallback(Callback callback) {
            this.callback = callback;
            return this;
        }

        public PermissionConfig build() {
            return new PermissionConfig(this);
        }
    }
}
