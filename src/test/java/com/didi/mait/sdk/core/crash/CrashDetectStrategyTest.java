/*
 * Checks that CrashDetectStrategy tracks live activities. A new instance reports the last run as
 * crashed while any started activity is not yet destroyed, and as clean once all are gone. The
 * instance from Mait, obtained before any activity starts, keeps the answer it had.
 */
package com.didi.mait.sdk.core.crash;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.didi.mait.sdk.Mait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CrashDetectStrategyTest {

    @Test
    public void launchFlagFollowsTheActivities() {
        Application app = RuntimeEnvironment.getApplication();
        ICrashDetectStrategy started = Mait.getCrashDetectStrategy();
        assertNotNull(started);
        // No previous launch left activities alive at this point.
        assertFalse(started.isLastCrashed());

        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        // A process that ends now, with activities alive, counts as crashed on the next launch.
        assertTrue(new CrashDetectStrategy(app).isLastCrashed());

        first.pause().stop().destroy();
        // One activity is still alive, so the result stays crashed.
        assertTrue(new CrashDetectStrategy(app).isLastCrashed());
        second.pause().stop().destroy();
        // Every activity is destroyed, so a new instance sees a clean end.
        assertFalse(new CrashDetectStrategy(app).isLastCrashed());
        // The earlier instance does not follow later activity changes; its answer stays as it was.
        assertFalse(started.isLastCrashed());
    }
}
