// Stand-in for the dynamic-page library's tracker: its pages' events go to the TrackerDelegate the app
// handed over at start; nothing is sent before that.
package com.kflower.libdynamic.track;

import com.kflower.libdynamic.DynamicSdk;

import java.util.Map;

public final class DynamicTracker {
    private DynamicTracker() {
    }

    public static void trackEvent(String name, Map<String, Object> params) {
        DynamicSdk.Config config = DynamicSdk.getConfig();
        if (config != null && config.trackerDelegate != null) {
            config.trackerDelegate.trackEvent(name, params);
        }
    }

    public interface TrackerDelegate {
        void trackEvent(String name, Map<String, Object> params);

        void trackSampleEvent(String eventId, Map<String, Object> params, float sampleRate);
    }
}
