// Stand-in for the Omega analytics SDK (outside service): another name of the OmegaTracker
// stand-in, which logs each event instead of sending it.
package com.didichuxing.omega.sdk.init;

import com.didi.sdk.business.api.OmegaTracker;

import java.util.HashMap;
import java.util.Map;

public class OmegaSDK {

    public static void trackEvent(String eventId, Map<String, Object> attrs) {
        OmegaTracker.getInstance().trackEvent(eventId, attrs);
    }

    /** A non-empty label goes out as the attribute "label". */
    public static void trackEvent(String eventId, String label, Map<String, Object> attrs) {
        Map<String, Object> all = attrs == null ? new HashMap<String, Object>() : new HashMap<>(attrs);
        if (label != null && !label.isEmpty()) {
            all.put("label", label);
        }
        OmegaTracker.getInstance().trackEvent(eventId, all);
    }
}
