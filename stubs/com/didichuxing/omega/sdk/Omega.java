// Stand-in for the analytics (Omega) SDK's Omega entry: another name of the OmegaTracker stand-in.
package com.didichuxing.omega.sdk;

import com.didi.sdk.business.api.OmegaTracker;

import java.util.Map;

public class Omega {

    public static void trackEvent(String eventId, Map<String, ?> attrs) {
        OmegaTracker.getInstance().trackEvent(eventId, attrs);
    }
}
