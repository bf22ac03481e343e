/*
 * Each getter resolves its host anew on every call, so a changed property or preference takes
 * effect on the next call. The four getters differ only in the setting name and the default they
 * pass to host.
 */
package com.didi.sdk.business.api;

import android.content.Context;

/**
 * The servers the app talks to. Each host is a setting: the system property "peltelin.host.NAME"
 * wins, then the value NAME in the app's preferences file "driver_hosts", then the .example default.
 * HostConfig and ServerConfig read through here.
 */
public class HostManager {

    public static final String PROPERTY_PREFIX = "peltelin.host.";
    public static final String PREFS = "driver_hosts";

    private static final HostManager INSTANCE = new HostManager();

    public static HostManager getInstance() {
        return INSTANCE;
    }

    public String getBaseUrl() {
        return host("base", "https://api.driver-platform.example/");
    }

    public String getOmegaHost() {
        return host("omega", "https://omega.driver-platform.example");
    }

    public String getMasHost() {
        return host("mas", "https://mas.driver-platform.example");
    }

    public String getPayHost() {
        return host("pay", "https://pay.driver-platform.example");
    }

    public String host(String name, String defaultHost) {
        String value = System.getProperty(PROPERTY_PREFIX + name);
        // An empty property counts as unset and falls through to the preferences.
        if (value != null && !value.isEmpty()) {
            return value;
        }
        Context context = AppEnvironment.getInstance().getAppContext();
        // Without an app context the preferences cannot be read, so the default is returned even
        // if a stored value exists. For example, host("pay", d) with no property and no context
        // returns d.
        if (context == null) {
            return defaultHost;
        }
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(name, defaultHost);
    }
}
