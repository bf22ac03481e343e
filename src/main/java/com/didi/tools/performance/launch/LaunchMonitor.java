/*
 * Both record methods merge into one static map under the class lock; reportSelfLaunch adds the
 * self-launch mode, takes a snapshot, empties the map and only then checks the cached switch, so a
 * dropped report still starts a fresh record. Until an init succeeds every report is dropped.
 */
package com.didi.tools.performance.launch;

import android.content.Context;

import com.didi.tools.performance.LaunchKeys;
import com.didi.tools.performance.scheme.log.SchemeLogger;
import com.didi.tools.performance.util.ApolloSpeedConfig;
import com.didi.tools.performance.util.SpeedPreferences;
import com.didichuxing.omega.sdk.Omega;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Collects the launch record (basics, pages, process1/2, customs as LaunchKeys names them) and
 * sends it as tech_dagger_launch when launch speed monitoring is on.
 */
public class LaunchMonitor {

    private static final String TAG = "runtime-launch ";

    /**
     * Keys keep their first-insertion order, which the JSON follows; touched only under the
     * LaunchMonitor class lock.
     */
    private static final Map<String, Object> extras = new LinkedHashMap<>();

    /**
     * Published only after all three values are stored, so a failed init leaves the earlier value
     * in place.
     */
    private static volatile SpeedPreferences preferences;

    /**
     * Copies the remote speed settings into the local cache under SpeedPreferences' key names;
     * reports read the cached switch.
     */
    public static void init(Context context) {
        try {
            SpeedPreferences prefs = SpeedPreferences.getInstance(context);
            prefs.put(SpeedPreferences.pageSpeedEnableKey, ApolloSpeedConfig.isPageSpeedEnable());
            prefs.put(SpeedPreferences.launchSpeedEnableKey, ApolloSpeedConfig.isLaunchSpeedEnable());
            prefs.put(SpeedPreferences.netConfigKey, ApolloSpeedConfig.getPageConfig());
            preferences = prefs;
        } catch (Exception e) {
            SchemeLogger.getInstance().log(TAG, "init failed " + e);
        }
    }

    /**
     * Merges the caller's launch data into the record: maps into maps, lists onto lists, other
     * values replace.
     */
    @SuppressWarnings("unchecked")
    public static synchronized void record(Map<String, Object> map) {
        if (map == null) {
            return;
        }
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            Object old = extras.get(entry.getKey());
            Object value = entry.getValue();
            // Stored maps and lists are always copies (see below), so putAll and addAll never
            // change the caller's objects. Merging goes one level deep: {customs:{a:1}} then
            // {customs:{b:2}} gives {customs:{a:1,b:2}}, while a map nested inside customs is
            // replaced whole.
            if (old instanceof Map && value instanceof Map) {
                ((Map<String, Object>) old).putAll((Map<String, Object>) value);
            } else if (old instanceof List && value instanceof List) {
                ((List<Object>) old).addAll((List<Object>) value);
            } else if (value instanceof Map) {
                // A map or list over a value of another type replaces it with a copy; a null value
                // is stored as null.
                extras.put(entry.getKey(), new LinkedHashMap<>((Map<String, Object>) value));
            } else if (value instanceof List) {
                extras.put(entry.getKey(), new ArrayList<>((List<Object>) value));
            } else {
                extras.put(entry.getKey(), value);
            }
        }
    }

    /**
     * Records one named stage and its cost in ms under customs.
     */
    public static synchronized void record(String name, long duration) {
        // Wrapped as {customs:{name:duration}}; recording a name again keeps the latest duration.
        Map<String, Object> stage = new HashMap<>();
        stage.put(name, duration);
        Map<String, Object> map = new HashMap<>();
        map.put(LaunchKeys.customsKey, stage);
        // Both methods lock the class and Java locks are reentrant, so this nested call does not
        // block.
        record(map);
    }

    /**
     * Sends the record with the self-launch mode and starts a new one.
     */
    public static void reportSelfLaunch(Map<String, Object> map) {
        Map<String, Object> report;
        synchronized (LaunchMonitor.class) {
            record(map);
            Map<String, Object> basics = new HashMap<>();
            // Recorded after the caller's map, so it overrides any launch mode the caller put
            // under basics.
            basics.put(LaunchKeys.launchModeKey, LaunchKeys.selfLaunchMode);
            basics.put(LaunchKeys.launchModeNameKey, LaunchKeys.launchModeName(LaunchKeys.selfLaunchMode));
            Map<String, Object> mode = new HashMap<>();
            mode.put(LaunchKeys.basicsKey, basics);
            record(mode);
            // Snapshot and clear in one locked step: anything recorded afterwards goes into the
            // next report, and the snapshot's inner maps and lists are no longer reachable from
            // extras.
            report = new LinkedHashMap<>(extras);
            extras.clear();
        }
        SpeedPreferences prefs = preferences;
        // A missing value counts as off.
        if (prefs == null || !prefs.getBoolean(SpeedPreferences.launchSpeedEnableKey, false)) {
            SchemeLogger.getInstance().log(TAG, "launch speed off, report dropped");
            return;
        }
        try {
            Map<String, Object> attrs = new HashMap<>();
            // The whole record goes as one JSON string under a single attribute, and the event is
            // sent outside the lock.
            attrs.put(LaunchKeys.extrasKey, new Gson().toJson(report));
            Omega.trackEvent(LaunchKeys.techDaggerLaunchKey, attrs);
        } catch (Exception e) {
            SchemeLogger.getInstance().log(TAG, "report failed " + e);
        }
    }
}
