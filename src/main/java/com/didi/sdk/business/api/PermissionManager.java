/*
 * init stores one config, which checkPermissions consults for both its context and its denial
 * callback. Without init, the app context from AppEnvironment is used and no callback runs.
 */
package com.didi.sdk.business.api;

import android.content.Context;
import android.content.pm.PackageManager;

/** Checks the app's runtime permissions and tells the configured callback when one is denied. */
public class PermissionManager {
    private static final PermissionManager INSTANCE = new PermissionManager();

    private PermissionConfig config;

    public static PermissionManager getInstance() {
        return INSTANCE;
    }

    public void init(PermissionConfig config) {
        this.config = config;
    }

    public PermissionConfig getConfig() {
        return config;
    }

    /** True when every permission is granted; otherwise the denial callback runs and false comes back. */
    public boolean checkPermissions(String... permissions) {
        Context context = config != null && config.getApplication() != null
                ? config.getApplication() : AppEnvironment.getInstance().getAppContext();
        // Stops at the first permission not granted, so the callback runs at most once per call.
        // For example, with CAMERA granted and LOCATION denied, it logs LOCATION and returns
        // false. An empty list returns true.
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                LogService.getInstance().info("PermissionManager", "denied " + permission);
                if (config != null && config.getCallback() != null) {
                    config.getCallback().onPermissionDenied();
                }
                return false;
            }
        }
        return true;
    }
}
