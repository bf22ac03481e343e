// Stand-in for the Omega analytics SDK (com.didichuxing.omega.sdk.init.OmegaSDK): another name of the
// OmegaTracker stand-in.
package com.didichuxing.omega.sdk.init;

import com.didi.sdk.business.api.OmegaTracker;

import java.util.Map;

public class OmegaSDK {

    public static void trackEvent(String eventId, Map<String, Object> attrs) {
        OmegaTracker.getInstance().trackEvent(eventId, attrs);
    }
}
