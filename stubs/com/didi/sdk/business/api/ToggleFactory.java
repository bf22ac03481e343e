// Stand-in for the remote toggle service's client. The toggles come from the Apollo stand-in's local
// JSON document (system property "peltelin.toggles"); every call form here reads that one store.
package com.didi.sdk.business.api;

import android.util.Log;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.Toggle;

public class ToggleFactory {

    public interface ToggleCallback {
        void onToggle(Toggle toggle);
    }

    public static final ToggleFactory instance = new ToggleFactory();

    private volatile ToggleConfig config;

    public static ToggleFactory getInstance() {
        return instance;
    }

    public static ToggleFactory getBuilder() {
        return instance;
    }

    public void init(ToggleConfig config) {
        this.config = config;
        reload();
    }

    public ToggleConfig getConfig() {
        return config;
    }

    /** Fetches the toggles again for the current parameters (the driver's, after a login change). */
    public void reload() {
        ToggleConfig c = config;
        if (c != null) {
            Log.i("ToggleFactory", "reload " + c.getNamespace() + " params "
                    + (c.getParamsProvider() == null ? null : c.getParamsProvider().getParams()));
        }
        Apollo.reload();
    }

    public Toggle getToggle(String name) {
        return Apollo.getToggle(name);
    }

    /** Hands the toggle to the callback now and again on each change. */
    public Toggle getToggle(String name, ToggleCallback callback) {
        Toggle toggle = toggle(name, callback);
        callback.onToggle(toggle);
        return toggle;
    }

    /** The toggle now; the callback gets it on each change. */
    public Toggle toggle(String name, ToggleCallback callback) {
        Apollo.addToggleListener(name, callback::onToggle);
        return Apollo.getToggle(name);
    }

    public Toggle toggle(String name, boolean logExposure, ToggleServiceProvider.OnToggleChangedListener listener) {
        Apollo.addToggleListener(name, listener::onToggleChanged);
        return Apollo.getToggle(name, logExposure);
    }
}
