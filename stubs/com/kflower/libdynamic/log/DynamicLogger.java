// Stand-in for the dynamic-page library's logger: its log lines go to the LogDelegate the app handed over
// at start, else to logcat.
package com.kflower.libdynamic.log;

import android.util.Log;

import com.kflower.libdynamic.DynamicSdk;

public final class DynamicLogger {
    private DynamicLogger() {
    }

    public static void log(String tag, String msg) {
        DynamicSdk.Config config = DynamicSdk.getConfig();
        if (config != null && config.logDelegate != null) {
            config.logDelegate.log(tag, msg);
        } else {
            Log.i(tag, msg);
        }
    }

    public interface LogDelegate {
        void log(String tag, String msg);
    }
}
