/*
 * An activity whose setFlashlight walks the camera2 camera list and switches the torch of the
 * first camera that reports a flash unit.
 */
package com.didi.sdk.foundation.qrscan;

import android.app.Activity;
import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.util.Log;

/** The QR scan screen. */
public class CaptureExtendActivity extends Activity {
    private static final String TAG = "CaptureExtendActivity";

    /** Turns the torch of the first camera that has one on or off. */
    public void setFlashlight(boolean on) {
        CameraManager manager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        try {
            // The order follows getCameraIdList. When no camera reports a flash unit, the loop
            // ends and nothing changes.
            for (String id : manager.getCameraIdList()) {
                Boolean flash = manager.getCameraCharacteristics(id)
                        .get(android.hardware.camera2.CameraCharacteristics.FLASH_INFO_AVAILABLE);
                if (Boolean.TRUE.equals(flash)) {
                    manager.setTorchMode(id, on);
                    return;
                }
            }
        } catch (CameraAccessException | RuntimeException e) {
            // Access errors, such as a camera already in use, are logged rather than thrown, so
            // the caller gets no signal that the torch stayed as it was.
            Log.e(TAG, "torch unavailable", e);
        }
    }
}
