// Stand-in for the analytics (Omega) SDK's config: its hosts and the app values sent with each event.
package com.didi.sdk.business.api;

import android.app.Application;

public class OmegaConfig {

    public interface ParamsProvider {
        String getCompanyId();

        String getPackageName();

        String getVirtualPackageName();

        String getExtraInfo();
    }

    private final Application application;
    private final String masHost;
    private final String omegaHost;
    private final ParamsProvider paramsProvider;

    private OmegaConfig(Builder b) {
        application = b.application;
        masHost = b.masHost;
        omegaHost = b.omegaHost;
        paramsProvider = b.paramsProvider;
    }

    public Application getApplication() {
        return application;
    }

    public String getMasHost() {
        return masHost;
    }

    public String getOmegaHost() {
        return omegaHost;
    }

    public ParamsProvider getParamsProvider() {
        return paramsProvider;
    }

    public static class Builder {
        private Application application;
        private String masHost;
        private String omegaHost;
        private ParamsProvider paramsProvider;

        public Builder setApplication(Application application) {
            this.application = application;
            return this;
        }

        public Builder setMasHost(String masHost) {
            this.masHost = masHost;
            return this;
        }

        public Builder setOmegaHost(String omegaHost) {
            this.omegaHost = omegaHost;
            return this;
        }

        public Builder setParamsProvider(ParamsProvider paramsProvider) {
            this.paramsProvider = paramsProvider;
            return this;
        }

        public OmegaConfig build() {
            return new OmegaConfig(this);
        }
    }
}
