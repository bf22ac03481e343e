// Stand-in for the dynamic-page library's entry: starting it keeps the config, whose handlers the
// library's bridge, tracker and logger then call. It renders no pages.
package com.kflower.libdynamic;

import android.app.Application;

import com.kflower.libdynamic.bridge.DynamicBridge;
import com.kflower.libdynamic.log.DynamicLogger;
import com.kflower.libdynamic.track.DynamicTracker;

public final class DynamicSdk {
    private static volatile Config config;

    private DynamicSdk() {
    }

    public static void start(Config started) {
        config = started;
    }

    public static Config getConfig() {
        return config;
    }

    public static final class Config {
        public Application application;
        public DynamicBridge.BridgeDelegate bridgeDelegate;
        public DynamicTracker.TrackerDelegate trackerDelegate;
        public DynamicLogger.LogDelegate logDelegate;
    }
}
