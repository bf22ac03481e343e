/*
 * Sends the track library's messages to the app's debug log under one fixed tag.
 */
package com.didichuxing.tracklib.util;

import com.didi.sdk.business.api.LogService;

public class TrackLogger {

    private static final String TAG = "TrackLib";

    public static void log(String msg) {
        LogService.getInstance().debug(TAG, msg);
    }
}
