/*
 * One synchronized static method both changes and serializes a shared static list: each call may
 * append LocationProvider's last fix, trims the list to MAX entries, and builds one JSON entry per
 * fix. Because every caller shares that list, the lock keeps the append, trim and read consistent.
 */
package com.sdk.poibase.location;

import android.location.Location;

import com.didi.sdk.business.api.LocationProvider;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The location fixes seen in this app session. Each read takes the device's latest fix and keeps
 * it when it is new; the list goes out as JSON text, "" while there is none.
 */
public class SessionManager {
    private static final int MAX = 10;
    private static final List<Location> fixes = new ArrayList<>();

    public static synchronized String getLocSessionList() {
        Location latest = LocationProvider.getInstance().lastLocation();
        // A fix counts as new when its time differs from that of the last kept fix, so calls made
        // between fixes add no duplicate.
        if (latest != null && (fixes.isEmpty() || fixes.get(fixes.size() - 1).getTime() != latest.getTime())) {
            fixes.add(latest);
            if (fixes.size() > MAX) {
                // Keeps the ten most recent fixes: the eleventh fix evicts the oldest.
                fixes.remove(0);
            }
        }
        if (fixes.isEmpty()) {
            return "";
        }
        JSONArray list = new JSONArray();
        try {
            for (Location l : fixes) {
                list.put(new JSONObject().put("lat", l.getLatitude()).put("lng", l.getLongitude())
                        .put("accuracy", l.getAccuracy()).put("provider", l.getProvider())
                        .put("timestamp", l.getTime()));
            }
        } catch (JSONException e) {
            // org.json rejects NaN or infinite doubles here, and then the whole list is given up
            // as "" rather than sent half built.
            return "";
        }
        return list.toString();
    }
}
