// Stand-in for the remote toggle service's SDK (Apollo). Instead of the remote service it reads a local
// JSON document whose path is the system property "peltelin.toggles", e.g.
//   {"kfdriver_auto_kill_process": {"allow": true, "params": {"min_time": 2000}}, "other": true}
// Every toggle the document does not turn on is off. All toggle call forms of the app read this store.
package com.didichuxing.apollo.sdk;

import android.util.Log;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.AbstractMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Apollo {

    public static final String DOCUMENT_PROPERTY = "peltelin.toggles";
    private static final String TAG = "Apollo";

    public interface ToggleListener {
        void onToggleChanged(Toggle toggle);
    }

    private static volatile JSONObject store;
    private static final CopyOnWriteArrayList<Map.Entry<String, ToggleListener>> listeners =
            new CopyOnWriteArrayList<>();

    private Apollo() {
    }

    public static Toggle getToggle(String name) {
        JSONObject doc = store;
        if (doc == null) {
            doc = load();
        }
        Object entry = name == null ? null : doc.opt(name);
        if (entry instanceof JSONObject) {
            JSONObject t = (JSONObject) entry;
            return new Toggle(name, t.optBoolean("allow", false), new Experiment(t.optJSONObject("params")));
        }
        return new Toggle(name, Boolean.TRUE.equals(entry), new Experiment(null));
    }

    /** The flag asks the remote service to log the exposure; the stand-in logs the lookup. */
    public static Toggle getToggle(String name, boolean logExposure) {
        Toggle toggle = getToggle(name);
        if (logExposure) {
            Log.d(TAG, "toggle " + name + " allow=" + toggle.allow());
        }
        return toggle;
    }

    public static void addToggleListener(String name, ToggleListener listener) {
        listeners.add(new AbstractMap.SimpleImmutableEntry<>(name, listener));
    }

    /** Reads the document again and hands each listener its toggle's new value. */
    public static void reload() {
        load();
        for (Map.Entry<String, ToggleListener> e : listeners) {
            e.getValue().onToggleChanged(getToggle(e.getKey()));
        }
    }

    private static synchronized JSONObject load() {
        JSONObject doc = new JSONObject();
        String path = System.getProperty(DOCUMENT_PROPERTY);
        if (path != null && !path.isEmpty()) {
            try {
                doc = new JSONObject(new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8));
            } catch (Exception e) {
                Log.e(TAG, "toggle document " + path + " unreadable, all toggles off", e);
            }
        }
        store = doc;
        return doc;
    }
}
