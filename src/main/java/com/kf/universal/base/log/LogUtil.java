package com.kf.universal.base.log;

import android.util.Log;

public class LogUtil {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    /**
     * Info that is also kept in the log file.
     */
    public static void fi(String tag, String msg) {
        Log.i(tag, msg);
    }
}
