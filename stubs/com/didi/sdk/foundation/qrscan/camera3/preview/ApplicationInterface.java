// Stand-in for the camera preview library's host interface: what the preview engine asks of the
// app (settings, state) and tells it (drawing, focus, errors). The engine itself needs a camera.
package com.didi.sdk.foundation.qrscan.camera3.preview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.Pair;
import android.view.MotionEvent;

public interface ApplicationInterface {
    Context getContext();

    boolean hasPausedPreview();

    Pair<Integer, Integer> getPreviewSizePref();

    boolean isVideoPref();

    int getCameraId();

    float getFocusDistance();

    boolean useAutoFocus();

    String getExposurePref();

    void clearUi();

    void onFocusAreaChanged(boolean hasFocusArea);

    void onLockSupportChanged(boolean isExposureLockSupported, boolean isWhiteBalanceLockSupported);

    void resetUi();

    void setCameraId(int cameraId);

    void setZoomFactor(int zoomFactor);

    void onTouchEvent(MotionEvent event);

    void showMessage(String message, boolean isVideo);

    void onDrawPreview(Canvas canvas);

    void onPreviewFailed();

    void onCameraError(int cameraError);

    void onCaptureCompleted();

    void setFocusDistance(float focusDistance);

    void onPreviewStarted();

    void onCaptureStarted();

    void onVideoSizeChecked(boolean hasVideoSize);

    String getFocusMode(boolean isVideo);
}
