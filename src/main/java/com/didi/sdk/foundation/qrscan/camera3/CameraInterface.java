/*
 * Supplies the camera preview layer with settings and receives its callbacks on behalf of the QR
 * capture activity. It keeps a camera id, zoom factor and focus distance, restores them from a
 * saved Bundle in the constructor and writes them back in saveState under the same keys. Drawing,
 * focus-area and lock-support events go to a PreviewDrawer it creates. Most other callbacks do
 * nothing, and preference getters return fixed values.
 */
package com.didi.sdk.foundation.qrscan.camera3;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.Pair;
import android.view.MotionEvent;

import com.didi.sdk.foundation.qrscan.CaptureExtendActivity;
import com.didi.sdk.foundation.qrscan.camera3.preview.ApplicationInterface;
import com.didi.sdk.foundation.qrscan.camera3.ui.PreviewDrawer;

public class CameraInterface implements ApplicationInterface {
    private static final String TAG = "MyApplicationInterface";

    private final CaptureExtendActivity activity;
    private final PreviewDrawer ui;

    private boolean flashEnabled; // whether the flash is enabled (or in torch mode); should be false if the current camera doesn't have flash

    // the id, zoom factor and focus distance of the camera, kept in the saved instance state
    private int cameraId = 0;
    private int zoomFactor = 0;
    private float focusDistance = 0.0f;

    /**
     * Creates the PreviewDrawer before reading any state. When the Bundle is null, as on a first
     * launch, the camera id, zoom and focus distance stay at 0.
     */
    public CameraInterface(CaptureExtendActivity activity, Bundle savedInstanceState) {
        this.activity = activity;

        this.ui = new PreviewDrawer(activity);

        if (savedInstanceState != null) {
            this.cameraId = savedInstanceState.getInt("cameraId", 0);
            this.zoomFactor = savedInstanceState.getInt("zoom_factor", 0);
            this.focusDistance = savedInstanceState.getFloat("focus_distance", 0.0f);
        }
    }


    /**
     * Call this with the outgoing instance-state Bundle. The keys "cameraId", "zoom_factor" and
     * "focus_distance" must match those read in the constructor, or the values fall back to 0
     * after recreation.
     */
    public void saveState(Bundle state) {
        state.putInt("cameraId", cameraId);
        state.putInt("zoom_factor", zoomFactor);
        state.putFloat("focus_distance", focusDistance);
    }

    public void stopUi() {
        if (this.ui != null) {
            this.ui.stop();
        }
    }

    public PreviewDrawer getUi() {
        return ui;
    }


    @Override
    public Context getContext() {
        return this.activity;
    }

    @Override
    public boolean hasPausedPreview() {
        return false;
    }

    @Override
    public Pair<Integer, Integer> getPreviewSizePref() {
        // Returns null for the preview size preference instead of a width/height pair.
        return null;
    }

    @Override
    public boolean isVideoPref() {
        return false;
    }

    @Override
    public int getCameraId() {
        return this.cameraId;
    }


    @Override
    public float getFocusDistance() {
        return this.focusDistance;
    }

    @Override
    public boolean useAutoFocus() {
        return true;
    }

    @Override
    public String getExposurePref() {
        // The exposure preference is fixed as the string "0" and is not read from any setting.
        return "0";
    }

    @Override
    public void clearUi() {
        ui.reset();
    }

    @Override
    public void onFocusAreaChanged(boolean has_focus_area) {
        ui.onFocusAreaChanged(has_focus_area);
    }

    @Override
    public void onLockSupportChanged(boolean is_exposure_lock_supported,
                                     boolean is_white_balance_lock_supported) {
        // If exposure lock becomes unsupported while the flash is on, the torch is turned off
        // through the activity and the flag is cleared, so the two stay in step.
        if (!is_exposure_lock_supported && this.flashEnabled) {
            activity.setFlashlight(false); //开关闪光灯
            this.flashEnabled = false;
        }

        ui.setLockSupported(is_exposure_lock_supported);
    }

    @Override
    public void resetUi() {
        // Has the same effect as clearUi: both delegate to PreviewDrawer.reset.
        ui.reset();
    }

    @Override
    public void setCameraId(int cameraId) {
        this.cameraId = cameraId;
    }

    @Override
    public void setZoomFactor(int zoomFactor) {
        // Stored only so that saveState can persist it. This class has no getter for zoom.
        this.zoomFactor = zoomFactor;
    }

    @Override
    public void onTouchEvent(MotionEvent event) {
    }

    @Override
    public void showMessage(String message, boolean is_video) {
    }

    @Override
    public void onDrawPreview(Canvas canvas) {
        ui.onDrawPreview(canvas);
    }

    @Override
    public void onPreviewFailed() {
    }

    @Override
    public void onCameraError(int camera_error) {
    }

    @Override
    public void onCaptureCompleted() {
    }

    @Override
    public void setFocusDistance(float focusDistance) {
        this.focusDistance = focusDistance;
    }

    @Override
    public void onPreviewStarted() {
    }

    @Override
    public void onCaptureStarted() {
    }

    @Override
    public void onVideoSizeChecked(boolean has_video_size) {
    }

    @Override
    public String getFocusMode(boolean is_video) {
        return "";
    }
}
