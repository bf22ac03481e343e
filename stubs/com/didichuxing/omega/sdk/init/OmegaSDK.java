// Stand-in for the Omega analytics SDK's OmegaSDK entry.
package com.didichuxing.omega.sdk.init;

import android.util.Log;

import java.util.Map;

public class OmegaSDK {

    public static void trackEvent(String eventId, Map<String, Object> attrs) {
        Log.d("OmegaSDK", eventId + " " + attrs);
    }

    public static void trackEvent(String eventId, String label, Map<String, Object> attrs) {
        Log.d("OmegaSDK", eventId + " " + label + " " + attrs);
    }
}
