// Stand-in for the Omega analytics SDK's Omega entry.
package com.didichuxing.omega.sdk;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.Map;

public class Omega {

    @SuppressWarnings("unchecked")
    public static void trackEvent(String eventId, Map<String, ?> attrs) {
        OmegaSDK.trackEvent(eventId, (Map<String, Object>) attrs);
    }
}
