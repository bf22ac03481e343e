// Stand-in for the hybrid web container service: keeps the app's config (a HybridWebServiceConfig) for its web pages.
package com.didi.sdk.business.api;

public class HybridWebService {
    private static final HybridWebService INSTANCE = new HybridWebService();

    private volatile HybridWebServiceConfig config;

    public static HybridWebService getInstance() {
        return INSTANCE;
    }

    public void init(HybridWebServiceConfig config) {
        this.config = config;
    }

    public HybridWebServiceConfig getConfig() {
        return config;
    }
}
