// Stand-in for the navigation engine's remote-toggle reader (com.didi.hawiinav.common.utils.ApolloUtils):
// reads the location-switch parameters from the toggle store, the caller's default when unset.
package com.didi.hawiinav.common.utils;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.Toggle;

public class ApolloUtils {

    private static final String LOCATION_SWITCH_TOGGLE = "hawaii_navi_location_switch";

    public static int getMaxVdrCount(int def) {
        return param("max_vdr_count", def);
    }

    public static int getSwitchIntervalSec(int def) {
        return param("switch_interval_sec", def);
    }

    private static int param(String key, int def) {
        Toggle toggle = Apollo.getToggle(LOCATION_SWITCH_TOGGLE);
        return toggle.allow() ? toggle.getExperiment().getParam(key, def) : def;
    }
}
