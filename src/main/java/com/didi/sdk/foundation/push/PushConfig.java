/*
 * Static reads of the driver's token, uid, phone and login state from DriverInfoService. Every
 * call asks the service again, so nothing is cached here.
 */
package com.didi.sdk.foundation.push;

import com.didi.sdk.business.api.AppInfoService;
import com.didi.sdk.business.api.DriverInfoService;

/** The signed-in driver's identity as the push channel needs it. */
public final class PushConfig {
    private PushConfig() {
    }

    public static String getToken() {
        return DriverInfoService.getInstance().getToken();
    }

    public static String getUid() {
        return DriverInfoService.getInstance().getUid();
    }

    public static String getPhone() {
        return DriverInfoService.getInstance().getPhone();
    }

    public static boolean isLoggedIn() {
        return DriverInfoService.getInstance().isLogin();
    }

    /**
     * Comes from AppInfoService's biz type, not from the driver service.
     */
    public static int getAppType() {
        return AppInfoService.getInstance().getBizType();
    }
}
