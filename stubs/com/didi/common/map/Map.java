// Stand-in for the map engine SDK (com.didi.common.map.Map): no rendering; it keeps the camera
// state that moves and animations set, an animation landing after its duration on the main thread.
package com.didi.common.map;

import android.os.Handler;
import android.os.Looper;

import com.didi.common.map.model.CameraPosition;
import com.didi.common.map.model.CameraUpdate;

public class Map {
    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private CameraPosition cameraPosition = new CameraPosition(null, 0);
    private Runnable pending;
    private CancelableCallback pendingCallback;

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.applyTo(cameraPosition);
    }

    public void animateCamera(final CameraUpdate update, int durationMs, final CancelableCallback callback) {
        stopAnimation();
        pendingCallback = callback;
        pending = new Runnable() {
            @Override
            public void run() {
                pending = null;
                pendingCallback = null;
                moveCamera(update);
                if (callback != null) {
                    callback.onFinish();
                }
            }
        };
        handler.postDelayed(pending, durationMs);
    }

    public void stopAnimation() {
        if (pending != null) {
            handler.removeCallbacks(pending);
            pending = null;
            CancelableCallback callback = pendingCallback;
            pendingCallback = null;
            if (callback != null) {
                callback.onCancel();
            }
        }
    }
}
