/*
 * Reads the toggle named by LOC_SESSION_TOGGLE from Apollo on every call; this class caches
 * nothing, so each call gets Apollo's current answer.
 */
package com.sdk.poibase;

import com.didichuxing.apollo.sdk.Apollo;

/**
 * Remote switch for sending this session's location fixes with pickup requests; off unless the
 * toggle turns it on.
 */
public class SwitchUtil {
    public static final String LOC_SESSION_TOGGLE = "poibase_loc_session_list_switch";

    public static boolean isEnabled() {
        return Apollo.getToggle(LOC_SESSION_TOGGLE).allow();
    }
}
