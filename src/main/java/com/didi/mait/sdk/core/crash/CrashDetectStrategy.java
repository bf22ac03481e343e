/*
 * Judges whether the previous process died abnormally by storing a foreground/background flag in
 * SharedPreferences. The constructor reads the flag left by the last run, then counts open
 * activities through lifecycle callbacks. The first activity created writes foreground, and
 * destroying the last one writes background. So a process killed while activities were alive
 * leaves foreground stored for the next launch. It must be built before any activity is created,
 * or the count never returns to zero.
 */
package com.didi.mait.sdk.core.crash;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.didi.mait.sdk.utils.LogUtil;

public class CrashDetectStrategy  implements ICrashDetectStrategy {

    private static final String TAG = "CrashDetectStrategy";

    private static final String PREFS_NAME = "mait_sdk";

    private static final String KEY_APP_LAUNCH_FLAG = "app_launch_flag";

    private static final int STATE_FOREGROUND = 1;

    private static final int STATE_BACKGROUND = 2;

    private SharedPreferences prefs;

    private boolean lastCrashed;

    /**
     * Number of activities created but not yet destroyed; only the changes from 0 to 1 and from 1
     * to 0 write the flag.
     */
    private int activityCount = 0;

    public CrashDetectStrategy(Application application) {
        prefs = application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

        // A flag still at foreground means the last process ended while activities were alive.
        lastCrashed = readLaunchFlag() == STATE_FOREGROUND;

        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                if (activityCount == 0) {
                    // Checked before the increment, so only the first activity of a run writes
                    // foreground.
                    saveLaunchFlag(STATE_FOREGROUND);
                }

                ++activityCount;
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                --activityCount;

                if (activityCount == 0) {
                    saveLaunchFlag(STATE_BACKGROUND);

                    // Once every activity has closed normally, this process no longer reports a
                    // crash for the previous run.
                    lastCrashed = false;
                }
            }
        });
    }

    private void saveLaunchFlag(int flag) {
        try {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(KEY_APP_LAUNCH_FLAG, flag);
            // apply saves in the background, and any exception is only printed, so a failed write
            // leaves the old flag in place.
            editor.apply();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private int readLaunchFlag() {
        // The default is background, so a first launch or prefs that cannot be read count as not
        // crashed.
        int flag = STATE_BACKGROUND;

        try {
            flag = prefs.getInt(KEY_APP_LAUNCH_FLAG, STATE_BACKGROUND);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return flag;
    }

    @Override
    public boolean isLastCrashed() {
        LogUtil.d(TAG, "#### isLastCrashed: " + lastCrashed);
        return lastCrashed;
    }
}
