// Stand-in for the analytics (Omega) SDK's OmegaSDK entry: another name of the OmegaTracker stand-in.
package com.didichuxing.omega.sdk.init;

import com.didi.sdk.business.api.OmegaTracker;

import java.util.HashMap;
import java.util.Map;

public class OmegaSDK {

    public static void trackEvent(String eventId, Map<String, Object> attrs) {
        OmegaTracker.getInstance().trackEvent(eventId, attrs);
    }

    /** The label travels as the attribute "label" when given. */
    public static void trackEvent(String eventId, String label, Map<String, Object> attrs) {
        Map<String, Object> all = attrs != null ? new HashMap<>(attrs) : new HashMap<>();
        if (label != null && !label.isEmpty()) {
            all.put("label", label);
        }
        OmegaTracker.getInstance().trackEvent(eventId, all);
    }
}
