/*
 * Drives a WakeScenePresenter subclass through SceneManager to check three things. Entering a
 * scene binds the scene, context and view presenter to it. The wake window it reports counts down
 * from the time the shell was shown for. Entering a second scene ends the first. The subclass
 * records the wake type of each view event, so wake-ups sent through DidiVoiceViewPresenter can be
 * seen. Time passes by idling Robolectric's main looper, so the retain time is read against the
 * simulated clock.
 */
package com.didi.map.sdk.assistant.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;


import com.didi.map.sdk.assistant.business.scene.SceneManager;
import com.didi.map.sdk.assistant.net.action.ActionResult;
import com.didi.map.sdk.assistant.ui.DidiShell;
import com.didi.map.sdk.assistant.ui.DidiVoiceView;
import com.didi.map.sdk.assistant.ui.DidiVoiceViewPresenter;
import com.didi.map.sdk.assistant.ui.WakeScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WakeScenePresenterTest {

    /**
     * Presenter that ignores action results and only stores the wake type handed to onViewEvent.
     */
    static class Scene extends WakeScenePresenter {
        /**
         * Starts at -1, so a test can tell that no view event has arrived yet.
         */
        int wakeType = -1;

        @Override
        public void onAction(ActionResult result) {
        }

        @Override
        protected void onViewEvent(DidiVoiceView view, int wakeType) {
            this.wakeType = wakeType;
        }
    }

    @Test
    public void enteredSceneTellsTheWindowTimeLeftAndHearsWakeUps() {
        Context context = RuntimeEnvironment.getApplication();
        DidiShell shell = new DidiShell();
        SceneManager manager = new SceneManager(shell);
        DidiVoiceViewPresenter viewPresenter = new DidiVoiceViewPresenter(new DidiVoiceView(context));
        Scene first = new Scene();
        WakeScene scene = new WakeScene("navi");
        // Before the presenter has entered any scene, the retain time reads -1.
        assertEquals(-1L, first.getWakeSceneRetainTime());

        // The shell is shown for 8000 ms before the scene is entered, and that span is what the
        // presenter then reports.
        shell.show(8000);
        manager.enterScene(context, "navi", scene, first, viewPresenter);
        assertSame(scene, first.getScene());
        assertSame(context, first.context);
        assertEquals(8000L, first.getWakeSceneRetainTime());
        // After 3 s of main-looper time the window left is 8000 - 3000 = 5000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(5000L, first.getWakeSceneRetainTime());

        // A wake-up on the view presenter reaches the entered presenter's onViewEvent with the
        // same type, 2.
        viewPresenter.wakeUp(2);
        assertEquals(2, first.wakeType);
        assertSame(viewPresenter, first.getPresenter());

        // A second scene ends the first, and its end reaches the manager through the callback.
        Scene second = new Scene();
        manager.enterScene(context, "poi", new WakeScene("poi"), second, viewPresenter);
        assertNull(first.getScene());
        // The ended presenter drops its scene, and its retain time falls back to -1.
        assertEquals(-1L, first.getWakeSceneRetainTime());
        assertSame(second, manager.getCurrentPresenter());
        second.end();
        assertNull(manager.getCurrentPresenter());
    }
}
