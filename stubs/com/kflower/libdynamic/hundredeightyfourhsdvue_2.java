// Stand-in for the dynamic-page library's config builder: the application and the host app's three
// handlers (bridge, tracker, logger).
package com.kflower.libdynamic;

import android.app.Application;

import com.kflower.libdynamic.bridge.DynamicBridge;
import com.kflower.libdynamic.log.DynamicLogger;
import com.kflower.libdynamic.track.DynamicTracker;

public final class hundredeightyfourhsdvue_2 {
    private final hundredeightyfourwnevumdme_2.Config config = new hundredeightyfourwnevumdme_2.Config();

    private hundredeightyfourhsdvue_2(Application app) {
        config.application = app;
    }

    public static hundredeightyfourhsdvue_2 hundredeightyfourkczzduych_2(Application app) {
        return new hundredeightyfourhsdvue_2(app);
    }

    public hundredeightyfourhsdvue_2 hundredeightyfourkczzduych(DynamicBridge.BridgeDelegate delegate) {
        config.bridgeDelegate = delegate;
        return this;
    }

    public hundredeightyfourhsdvue_2 hundredeightyfourkczzduych(DynamicTracker.TrackerDelegate delegate) {
        config.trackerDelegate = delegate;
        return this;
    }

    public hundredeightyfourhsdvue_2 hundredeightyfourkczzduych(DynamicLogger.LogDelegate delegate) {
        config.logDelegate = delegate;
        return this;
    }

    public hundredeightyfourwnevumdme_2.Config hundredeightyfourkczzduych() {
        return config;
    }
}
