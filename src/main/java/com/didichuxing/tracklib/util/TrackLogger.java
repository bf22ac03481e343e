package com.didichuxing.tracklib.util;

import android.util.Log;

public class TrackLogger {

    private static final String TAG = "TrackLib";

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
