// Stand-in for the analytics SDK (Omega): another name of the OmegaTracker stand-in, which logs each
// event instead of sending it.
package com.didichuxing.omega.sdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.didi.sdk.business.api.AppEnvironment;
import com.didi.sdk.business.api.OmegaTracker;
import com.didichuxing.omega.sdk.common.record.Event;

import java.util.Map;

public class Omega {
    public static Event newEvent(String name) {
        return new Event(name);
    }

    public static void trackEvent(Event event) {
        OmegaTracker.getInstance().trackEvent(event.getName(), event.getAttrs());
    }

    public static void trackEvent(String name, Map<String, ?> attrs) {
        OmegaTracker.getInstance().trackEvent(name, attrs);
    }

    /** "wifi", "mobile" or "none", from the device's active network. */
    public static String netType() {
        Context context = AppEnvironment.getInstance().getAppContext();
        ConnectivityManager cm = context == null ? null : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "none";
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
    }
}
