// Stand-in for the analytics (Omega) SDK: instead of sending, it logs each event with its attributes
// (the global ones included) under the tag "OmegaTracker".
package com.didi.sdk.business.api;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class OmegaTracker {
    private static final String TAG = "OmegaTracker";
    private static final OmegaTracker INSTANCE = new OmegaTracker();

    private volatile OmegaConfig config;
    private final Map<String, Object> globalAttrs = new LinkedHashMap<>();

    public static OmegaTracker getInstance() {
        return INSTANCE;
    }

    public void init(OmegaConfig config) {
        this.config = config;
    }

    public OmegaConfig getConfig() {
        return config;
    }

    public synchronized void addGlobalAttr(String key, Object value) {
        globalAttrs.put(key, value);
    }

    public synchronized Map<String, Object> getGlobalAttrs() {
        return new LinkedHashMap<>(globalAttrs);
    }

    public void trackEvent(String eventId, Map<String, ?> attrs) {
        Map<String, Object> all = getGlobalAttrs();
        if (attrs != null) {
            all.putAll(attrs);
        }
        Log.i(TAG, eventId + " " + all);
    }

    /** Kept when a random draw falls under the rate (1 keeps all). */
    public void trackSampledEvent(String eventId, Map<String, ?> attrs, float rate) {
        if (Math.random() < rate) {
            trackEvent(eventId, attrs);
        }
    }
}
