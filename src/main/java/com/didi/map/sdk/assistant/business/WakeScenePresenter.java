/*
 * Base class for presenters that drive one wake scene of the voice assistant. enterScene stores
 * the scene, its id, context and scene callback, then binds the view presenter. From then on,
 * wake-up events from the view go to the subclass's onViewEvent, and action results arrive through
 * onAction. end marks the presenter ended, drops the scene and reports back through the scene
 * callback. setHost supplies the shell that provides the remaining scene time.
 */
package com.didi.map.sdk.assistant.business;

import android.content.Context;

import com.didi.map.sdk.assistant.business.scene.SceneManager;
import com.didi.map.sdk.assistant.logging.AssistantLogger;
import com.didi.map.sdk.assistant.net.action.ActionResult;
import com.didi.map.sdk.assistant.ui.DidiShell;
import com.didi.map.sdk.assistant.ui.DidiVoiceView;
import com.didi.map.sdk.assistant.ui.DidiVoiceViewPresenter;
import com.didi.map.sdk.assistant.ui.WakeScene;

import java.lang.ref.WeakReference;

public abstract class WakeScenePresenter {

    private static final String TAG = "WakeScenePresenter";

    private String sceneId;
    protected WakeScene scene;
    protected boolean ended;
    protected DidiShell host;
    protected Context context;
    protected SceneManager.SceneCallback sceneCallback;
    /**
     * Held weakly, so this presenter does not keep the view presenter alive. getPresenter turns a
     * collected or destroyed presenter into null.
     */
    private WeakReference<DidiVoiceViewPresenter>
            presenterRef;

    public void enterScene(Context context, String sceneId, WakeScene scene,
            SceneManager.SceneCallback sceneCallback,
            DidiVoiceViewPresenter presenter) {
        log("enterScene " + scene);
        this.scene = scene;
        this.sceneId = sceneId;
        this.context = context;
        this.sceneCallback = sceneCallback;
        bindPresenter(presenter);
    }

    /**
     * Returns null in three cases: nothing was ever bound, the referent was garbage collected, or
     * isDestroyed() reports true.
     */
    protected DidiVoiceViewPresenter getPresenter() {
        if (presenterRef != null) {
            DidiVoiceViewPresenter presenter = presenterRef.get();
            if (presenter != null) {
                if (presenter.isDestroyed()) {
                    return null;
                }
                return presenter;
            }
        }
        return null;
    }

    public void setHost(DidiShell host) {
        this.host = host;
    }

    /**
     * Checks the scene before the host. After end() clears the scene this returns -1 even with a
     * host set, and it also returns -1 when no host was given. Otherwise the host's remaining time
     * is returned unchanged.
     */
    protected long getWakeSceneRetainTime() {
        if (scene == null) {
            return -1L;
        }
        if (host != null) {
            long hostRemainTime = host.getRemainTime();
            log("getWakeSceneRetainTime hostRemainTime=" + hostRemainTime);
            return hostRemainTime;
        }
        return -1L;
    }

    protected WakeScene getCurrentScene() {
        return scene;
    }

    protected String getSceneId() {
        return sceneId;
    }

    /**
     * A null presenter is logged and ignored, so any earlier binding stays in place.
     */
    void bindPresenter(DidiVoiceViewPresenter presenter) {
        if (presenter == null) {
            log("bindDidiVoiceViewPresenter failed for presenter is null");
            return;
        }

        presenterRef = new WeakReference<>(presenter);
        // Only onWakeUp is forwarded. Show, hide and close events from the view are received and
        // dropped.
        presenter.setViewListener(new DidiVoiceViewPresenter.ViewListener() {
            @Override
            public void onWakeUp(DidiVoiceView view, int wakeType) {
                onViewEvent(view, wakeType);
            }

            @Override
            public void onViewShow(DidiVoiceView view) {

            }

            @Override
            public void onViewHide(DidiVoiceView view) {

            }

            @Override
            public void onViewClose(DidiVoiceView view) {

            }
        });

    }

    protected void log(String error) {
        AssistantLogger.getInstance().log(TAG, error);
    }

    public abstract void onAction(ActionResult result);

    protected abstract void onViewEvent(DidiVoiceView view, int wakeType);

    /**
     * Returns null once end() has run, whatever scene was stored.
     */
    public WakeScene getScene() {
        return ended ? null : scene;
    }

    /**
     * The base priority is 0.
     */
    public int getPriority() {
        return 0;
    }

    /**
     * The flag and scene are cleared before the callback runs, so the callback already sees
     * getScene() return null.
     */
    public void end() {
        ended = true;
        scene = null;
        if (sceneCallback != null) {
            sceneCallback.onSceneEnd(this);
        }
    }

    /**
     * The base class supplies no tag.
     */
    public String getSceneTag() {
        return null;
    }
}
