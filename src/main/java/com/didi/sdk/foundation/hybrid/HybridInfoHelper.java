/*
 * Builds maps of values for hybrid pages: getUserInfo draws from DriverInfoService, and
 * getSystemInfo from Build and AppInfoService. Each call makes a new HashMap, so callers may
 * change it freely. Null values from the services are stored as null.
 */
package com.didi.sdk.foundation.hybrid;

import android.app.Activity;
import android.os.Build;

import com.didi.sdk.business.api.AppInfoService;
import com.didi.sdk.business.api.DriverInfoService;

import java.util.HashMap;
import java.util.Map;

/** The driver's account and the device/app facts that web and dynamic pages ask the host for. */
public final class HybridInfoHelper {
    private HybridInfoHelper() {
    }

    /** Account values of the logged-in driver, plus the caller's extra values. */
    public static Map<String, Object> getUserInfo(Activity activity, Map<String, Object> extra) {
        DriverInfoService driver = DriverInfoService.getInstance();
        Map<String, Object> info = new HashMap<>();
        info.put("uid", driver.getUid());
        info.put("driver_id", driver.getDriverId());
        info.put("token", driver.getToken());
        info.put("phone", driver.getPhone());
        info.put("city_name", driver.getCityName());
        if (extra != null) {
            // putAll runs last, so an extra key such as uid replaces the built-in value.
            info.putAll(extra);
        }
        return info;
    }

    /** Device and app facts, plus the caller's extra values. */
    public static Map<String, Object> getSystemInfo(Map<String, Object> extra) {
        AppInfoService app = AppInfoService.getInstance();
        Map<String, Object> info = new HashMap<>();
        info.put("os", "android");
        info.put("os_version", Build.VERSION.RELEASE);
        info.put("model", Build.MODEL);
        info.put("app_id", app.getAppId());
        info.put("package_name", app.getPackageName());
        if (extra != null) {
            // Same order as getUserInfo, so extra keys win; for example, an extra os entry
            // replaces android.
            info.putAll(extra);
        }
        return info;
    }
}
