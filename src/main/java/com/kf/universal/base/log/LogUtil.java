/*
 * Static shortcuts to LogService: d writes at debug level and fi at info level, passing the tag
 * and message unchanged.
 */
package com.kf.universal.base.log;

import com.didi.sdk.business.api.LogService;

/**
 * Another name of the app's log, LogService.
 */
public class LogUtil {

    public static void d(String tag, String msg) {
        LogService.getInstance().debug(tag, msg);
    }

    public static void fi(String tag, String msg) {
        LogService.getInstance().info(tag, msg);
    }
}
