/*
 * Immutable once built, like PermissionConfig but without the callback: build copies the builder's
 * application and source type into a new config, and unset values stay null or 0. ToastService
 * uses the application as its context.
 */
package com.didi.sdk.business.api.toast.config;

import android.app.Application;

/** What the toast service shows with: the application and the caller's source type. */
public class ToastConfig {
    private final Application application;
    private final int sourceType;

    private ToastConfig(Builder builder) {
        application = builder.application;
        sourceType = builder.sourceType;
    }

    public Application getApplication() {
        return application;
    }

    public int getSourceType() {
        return sourceType;
    }

    public static class Builder {
        private Application application;
        private int sourceType;

        public Builder setApplication(Application application) {
            this.application = application;
            return this;
        }

        public Builder setSourceType(int sourceType) {
            this.sourceType = sourceType;
            return this;
        }

        public ToastConfig build() {
            return new ToastConfig(this);
        }
    }
}
