// Stand-in for the map search (sug) module: keeps its config; it runs no map search.
package com.didi.sdk.business.api;

public class SugService {
    private static final SugService INSTANCE = new SugService();

    private volatile SugConfig config;

    public static SugService getInstance() {
        return INSTANCE;
    }

    public void init(SugConfig config) {
        this.config = config;
    }

    public SugConfig getConfig() {
        return config;
    }
}
