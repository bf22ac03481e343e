/*
 * Posts to its own main-looper handler; the result is Handler.postDelayed's, false when the main
 * looper is quitting and the task was not queued.
 */
package com.didi.sdk.util;

import android.os.Handler;
import android.os.Looper;

/** Runs work on the main (UI) thread. */
public final class UiThreadHandler {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private UiThreadHandler() {
    }

    public static boolean postDelayed(Runnable r, long delayMillis) {
        return HANDLER.postDelayed(r, delayMillis);
    }
}
