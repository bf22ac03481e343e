// Stand-in for the hybrid web container service: keeps the app's config (an ak) for its web pages.
package com.didi.sdk.business.api;

public class HybridWebService {
    private static final HybridWebService INSTANCE = new HybridWebService();

    private volatile ak config;

    public static HybridWebService getInstance() {
        return INSTANCE;
    }

    public void init(ak config) {
        this.config = config;
    }

    public ak getConfig() {
        return config;
    }
}
