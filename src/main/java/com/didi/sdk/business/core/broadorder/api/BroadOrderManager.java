package com.didi.sdk.business.core.broadorder.api;

/** Starts the broad-order module with its config. */
public class BroadOrderManager {
    private static final BroadOrderManager INSTANCE = new BroadOrderManager();

    private volatile BroadOrderConfig config;

    public static BroadOrderManager getInstance() {
        return INSTANCE;
    }

    public void init(BroadOrderConfig config) {
        this.config = config;
    }

    public BroadOrderConfig getConfig() {
        return config;
    }
}
