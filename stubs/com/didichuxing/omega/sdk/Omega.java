// Stand-in for the analytics SDK (Omega). Tracked events are not sent to an analytics server: they
// go to logcat and stay in a bounded in-process list that trackedEvents() returns.
package com.didichuxing.omega.sdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.didi.sdk.business.api.AppEnvironment;
import com.didichuxing.omega.sdk.common.record.Event;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Omega {
    private static final int MAX = 200;
    private static final List<Event> tracked = new ArrayList<>();

    public static Event newEvent(String name) {
        return new Event(name);
    }

    public static void trackEvent(Event event) {
        if (event == null) {
            return;
        }
        Log.d("Omega", event.getName() + " " + event.getAttrs());
        synchronized (tracked) {
            tracked.add(event);
            if (tracked.size() > MAX) {
                tracked.remove(0);
            }
        }
    }

    public static void trackEvent(String name, Map<String, ?> attrs) {
        Event event = newEvent(name);
        if (attrs != null) {
            for (Map.Entry<String, ?> e : attrs.entrySet()) {
                event.getAttrs().put(e.getKey(), e.getValue());
            }
        }
        trackEvent(event);
    }

    public static List<Event> trackedEvents() {
        synchronized (tracked) {
            return new ArrayList<>(tracked);
        }
    }

    /** "wifi", "mobile" or "none", from the device's active network. */
    public static String netType() {
        Context context = AppEnvironment.getInstance().getAppContext();
        if (context == null) {
            return "none";
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "none";
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
    }
}
