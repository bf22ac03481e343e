// Stand-in for the map search (sug) module's config: the app, the product line, and a supplier asked
// for the driver's details on every search.
package com.didi.sdk.business.api;

import android.app.Application;

import com.didi.map.sug.business.data.SugDriverInfo;
import com.didi.sdk.foundation.protobuf.SourceType;

public class hundredeightyfourhwaexbuiu {

    public interface DriverInfoSupplier {
        SugDriverInfo get();
    }

    private final Application application;
    private final SourceType sourceType;
    private final DriverInfoSupplier driverInfoSupplier;

    private hundredeightyfourhwaexbuiu(Builder b) {
        application = b.application;
        sourceType = b.sourceType;
        driverInfoSupplier = b.driverInfoSupplier;
    }

    public static Builder hundredeightyfourkczzduych_2() {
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

        public Builder hundredeightyfourkczzduych(Application application) {
            this.application = application;
            return this;
        }

        public Builder hundredeightyfourkczzduych(SourceType sourceType) {
            this.sourceType = sourceType;
            return this;
        }

        public Builder hundredeightyfourkczzduych(DriverInfoSupplier supplier) {
            this.driverInfoSupplier = supplier;
            return this;
        }

        public hundredeightyfourhwaexbuiu hundredeightyfourkczzduych() {
            return new hundredeightyfourhwaexbuiu(this);
        }
    }
}
