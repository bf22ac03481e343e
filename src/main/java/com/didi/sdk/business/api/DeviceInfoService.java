/*
 * A shared instance that answers device questions; getModel returns the Build.MODEL string the
 * system reports for this device.
 */
package com.didi.sdk.business.api;

import android.os.Build;

/** Facts about the device the app runs on. */
public class DeviceInfoService {
    private static final DeviceInfoService INSTANCE = new DeviceInfoService();

    public static DeviceInfoService getInstance() {
        return INSTANCE;
    }

    public String getModel() {
        return Build.MODEL;
    }
}
