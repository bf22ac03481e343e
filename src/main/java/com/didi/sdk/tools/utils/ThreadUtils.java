/*
 * All posts go through the single main-looper handler in MainHandler, so remove can cancel work
 * posted through runOnMainThread or MainHandler, but not work posted to other handlers.
 */
package com.didi.sdk.tools.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread, now or after a delay.
 */
public final class ThreadUtils {

    private ThreadUtils() {
    }

    public static void runOnMainThread(Runnable runnable, long delayMillis) {
        // A delay of 0 still queues the task for a later turn of the main loop; it never runs
        // inline.
        MainHandler.postDelayed(runnable, delayMillis);
    }

    /**
     * The one main-thread handler; {@link #remove} drops a posted task that has not run yet.
     */
    public static final class MainHandler {
        private static final Handler HANDLER = new Handler(Looper.getMainLooper());

        private MainHandler() {
        }

        public static void post(Runnable runnable) {
            HANDLER.post(runnable);
        }

        public static void postDelayed(Runnable runnable, long delayMillis) {
            HANDLER.postDelayed(runnable, delayMillis);
        }

        public static void remove(Runnable runnable) {
            // Removes every pending post of this same Runnable object; an equal but different
            // instance is not matched.
            HANDLER.removeCallbacks(runnable);
        }
    }
}
