// Stand-in for the Omega analytics SDK (com.didichuxing.omega.sdk.init.OmegaSDK): logs each event.
package com.didichuxing.omega.sdk.init;

import android.util.Log;

import java.util.Map;

public class OmegaSDK {

    public static void trackEvent(String eventId, Map<String, Object> attrs) {
        Log.d("OmegaSDK", eventId + " " + attrs);
    }
}
