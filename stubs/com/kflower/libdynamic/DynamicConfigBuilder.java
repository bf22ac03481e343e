// Stand-in for the dynamic-page library's config builder: the application and the host app's three
// handlers (bridge, tracker, logger).
package com.kflower.libdynamic;

import android.app.Application;

import com.kflower.libdynamic.bridge.DynamicBridge;
import com.kflower.libdynamic.log.DynamicLogger;
import com.kflower.libdynamic.track.DynamicTracker;

public final class DynamicConfigBuilder {
    private final DynamicSdk.Config config = new DynamicSdk.Config();

    private DynamicConfigBuilder(Application app) {
        config.application = app;
    }

    public static DynamicConfigBuilder create(Application app) {
        return new DynamicConfigBuilder(app);
    }

    public DynamicConfigBuilder bridgeDelegate(DynamicBridge.BridgeDelegate delegate) {
        config.bridgeDelegate = delegate;
        return this;
    }

    public DynamicConfigBuilder trackerDelegate(DynamicTracker.TrackerDelegate delegate) {
        config.trackerDelegate = delegate;
        return this;
    }

    public DynamicConfigBuilder logDelegate(DynamicLogger.LogDelegate delegate) {
        config.logDelegate = delegate;
        return this;
    }

    public DynamicSdk.Config build() {
        return config;
    }
}
