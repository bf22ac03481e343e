/*
 * Reads the remote app_speed_monitor toggle to decide whether page and launch speed monitoring are
 * on, and which page configuration to use. Each method fetches the toggle afresh, falls back to a
 * default when the toggle is not allowed, and logs its result through SchemeLogger.
 */
package com.didi.tools.performance.util;

import com.didi.tools.performance.scheme.log.SchemeLogger;
import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.Toggle;

public class ApolloSpeedConfig {

    public static String getPageConfig() {
        Toggle toggle = Apollo.getToggle("app_speed_monitor", false);
        String netConfig = "";
        if (toggle.isAllowed()) {
            // A missing param yields the empty string, which is also the result when the toggle is
            // off, so callers cannot tell the two cases apart.
            netConfig = toggle.getExperiment().getParam("page_config",  "");
        }
        SchemeLogger.getInstance().log("runtime-page ", "apollo netConfig  "+netConfig);
        return netConfig;
    }

    public static boolean isPageSpeedEnable() {
        Toggle toggle = Apollo.getToggle("app_speed_monitor", false);
        boolean pageSpeedEnable = false;
        if (toggle.isAllowed()) {
            // The param must be a String, otherwise reading it throws ClassCastException.
            String result = toggle.getExperiment().getParam("is_page_speed_enable", "0");
            // Only the exact string "1" enables it; "true", "01" or the default "0" all give
            // false.
            pageSpeedEnable = result.equals("1") ? true : false;
        }
        SchemeLogger.getInstance().log("runtime-page ", "apollo isPageSpeedEnable  "+pageSpeedEnable);
        return pageSpeedEnable;
    }

    public static boolean isLaunchSpeedEnable() {
        Toggle toggle = Apollo.getToggle("app_speed_monitor", false);
        boolean launchSpeedEnable = false;
        if (toggle.isAllowed()) {
            String result = toggle.getExperiment().getParam("is_launch_speed_enable", "0");
            launchSpeedEnable = result.equals("1") ? true : false;
        }
        SchemeLogger.getInstance().log("runtime-page ", "apollo isLaunchSpeedEnable  "+launchSpeedEnable);
        return launchSpeedEnable;
    }
}
