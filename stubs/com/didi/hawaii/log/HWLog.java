// Stand-in for the map/navigation engine's log helper (com.didi.hawaii.log.HWLog): writes to android.util.Log.
package com.didi.hawaii.log;

import android.util.Log;

public class HWLog {

    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
