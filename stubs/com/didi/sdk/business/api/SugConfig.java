// Stand-in for the map search (sug) module's config: the app, the product line, and a supplier asked
// for the driver's details on every search.
package com.didi.sdk.business.api;

import android.app.Application;

import com.didi.map.sug.business.data.SugDriverInfo;
import com.didi.sdk.foundation.protobuf.SourceType;

public class SugConfig {

    public interface DriverInfoSupplier {
        SugDriverInfo get();
    }

    private final Application application;
    private final SourceType sourceType;
    private final DriverInfoSupplier driverInfoSupplier;

    private SugConfig(Builder b) {
        application = b.application;
        sourceType = b.sourceType;
        driverInfoSupplier = b.driverInfoSupplier;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Application getApplication() {
        return application;
    }

    public SourceType getSourceType() {
        return sourceType;
    }

    /** The driver's details as the supplier gives them now. */
    public SugDriverInfo getDriverInfo() {
        return driverInfoSupplier == null ? null : driverInfoSupplier.get();
    }

    public static class Builder {
        private Application application;
        private SourceType sourceType;
        private DriverInfoSupplier driverInfoSupplier;

        public Builder setApplication(Application application) {
            this.application = application;
            return this;
        }

        public Builder setSourceType(SourceType sourceType) {
            this.sourceType = sourceType;
            return this;
        }

        public Builder setDriverInfoSupplier(DriverInfoSupplier supplier) {
            this.driverInfoSupplier = supplier;
            return this;
        }

        public SugConfig build() {
            return new SugConfig(this);
        }
    }
}
