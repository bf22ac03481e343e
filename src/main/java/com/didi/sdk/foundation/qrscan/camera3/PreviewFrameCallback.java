/*
 * Hands exactly one camera preview frame to a Handler each time one is registered. The caller must
 * re-arm it with setHandler for every frame it wants.
 */
package com.didi.sdk.foundation.qrscan.camera3;

import android.hardware.Camera;
import android.os.Handler;
import android.util.Log;

/**
 * 每次设置 handler 后，只将下一帧预览数据发送给它，之后需要重新设置 handler。
 */

public final class PreviewFrameCallback implements Camera.PreviewCallback {
    private static final String TAG = "hundredeightyfourwnevumdme";

    private static final int PROCESSOR_COUNT = Runtime.getRuntime().availableProcessors();

    private Handler handler;
    private int what;
    private int frameCount;
    private long timestamp;

    /**
     * set a handler。下一帧预览数据将发送到 handler 中
     */
    public void setHandler(Handler handler, int what) {
        this.handler = handler;
        this.what = what;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {

        // The handler is copied to a local and the field is nulled before sending. Later frames
        // are then only logged as warnings until setHandler runs again. The frame bytes become the
        // message obj under the stored what code.
        Handler before = handler;

        if (before != null) { // reset handler every cycle
            handler = null;
            before.obtainMessage(what, data).sendToTarget();
        } else {
            Log.w(TAG, "Got preview callback, but no handler for it");
        }
    }
}
