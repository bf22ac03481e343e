/*
 * Keeps a single current presenter. enterScene ends any different presenter that is still current,
 * records the new one, gives it the shell, then starts it with the shared callback. The callback
 * clears current only when the presenter that ends is still current, so a late end from a replaced
 * presenter does not clear the newer one.
 */
package com.didi.map.sdk.assistant.business.scene;

import android.content.Context;

import com.didi.map.sdk.assistant.business.WakeScenePresenter;
import com.didi.map.sdk.assistant.ui.DidiShell;
import com.didi.map.sdk.assistant.ui.DidiVoiceViewPresenter;
import com.didi.map.sdk.assistant.ui.WakeScene;

/**
 * Runs one wake scene at a time in the assistant window: entering a scene ends the one before,
 * hands the window to the presenter and learns from the callback when the scene ends.
 */
public class SceneManager {

    public interface SceneCallback {
        void onSceneEnd(WakeScenePresenter presenter);
    }

    private final DidiShell shell;
    private WakeScenePresenter current;

    private final SceneCallback callback = new SceneCallback() {
        @Override
        public void onSceneEnd(WakeScenePresenter presenter) {
            if (presenter == current) {
                current = null;
            }
        }
    };

    public SceneManager(DidiShell shell) {
        this.shell = shell;
    }

    public void enterScene(Context context, String sceneId, WakeScene scene,
            WakeScenePresenter presenter, DidiVoiceViewPresenter viewPresenter) {
        // Entering again with the same presenter does not end it; it is just entered again with
        // the new scene.
        if (current != null && current != presenter) {
            current.end();
        }
        current = presenter;
        // setHost comes before enterScene, so the shell is already in place when the scene starts.
        presenter.setHost(shell);
        presenter.enterScene(context, sceneId, scene, callback, viewPresenter);
    }

    public WakeScenePresenter getCurrentPresenter() {
        return current;
    }
}
