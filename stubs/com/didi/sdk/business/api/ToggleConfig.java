// Stand-in for the remote toggle service's client config: where the service is, the namespace, and the
// parameters the service decides toggles by.
package com.didi.sdk.business.api;

import android.app.Application;

import java.util.Map;

public class ToggleConfig {

    public interface ParamsProvider {
        Map<String, Object> getParams();
    }

    private final Application application;
    private final String baseUrl;
    private final String namespace;
    private final ParamsProvider paramsProvider;

    private ToggleConfig(Builder b) {
        application = b.application;
        baseUrl = b.baseUrl;
        namespace = b.namespace;
        paramsProvider = b.paramsProvider;
    }

    public Application getApplication() {
        return application;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getNamespace() {
        return namespace;
    }

    public ParamsProvider getParamsProvider() {
        return paramsProvider;
    }

    public static class Builder {
        private Application application;
        private String baseUrl;
        private String namespace;
        private ParamsProvider paramsProvider;

        public Builder setApplication(Application application) {
            this.application = application;
            return this;
        }

        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder setNamespace(String namespace) {
            this.namespace = namespace;
            return this;
        }

        public Builder setParamsProvider(ParamsProvider paramsProvider) {
            this.paramsProvider = paramsProvider;
            return this;
        }

        public ToggleConfig build() {
            return new ToggleConfig(this);
        }
    }
}
