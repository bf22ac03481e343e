/*
 * Sends SDK debug and error lines to LogService with every tag prefixed, so the tag Mait becomes
 * Mait-Mait.
 */
package com.didi.mait.sdk.utils;

import com.didi.sdk.business.api.LogService;

public class LogUtil {

    private static final String PREFIX = "Mait-";

    public static void d(String tag, String msg) {
        LogService.getInstance().debug(PREFIX + tag, msg);
    }

    public static void e(String tag, String msg) {
        LogService.getInstance().error(PREFIX + tag, msg);
    }
}
