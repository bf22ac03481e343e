/*
 * Tests the camera pieces of the QR scanner. The preview frame callback forwards frames to a
 * handler once one has been set. CameraInterface writes its camera id and focus distance to a
 * Bundle and reads them back when constructed with that Bundle.
 */
package com.didi.sdk.foundation.qrscan.camera3

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.didi.sdk.foundation.qrscan.CaptureExtendActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class QrScanTest {
    @Test
    fun onlyTheNextFrameGoesToTheHandler() {
        val frames = mutableListOf<Message>()
        val handler = object : Handler(Looper.getMainLooper()) {
            // The delivered message is recycled after handleMessage returns, so a copy is kept
            // instead.
            override fun handleMessage(msg: Message) { frames += Message.obtain(msg) }
        }
        val callback = PreviewFrameCallback()
        // A frame that arrives before any handler is set is dropped.
        callback.onPreviewFrame(byteArrayOf(0), null)
        callback.setHandler(handler, 7)
        callback.onPreviewFrame(byteArrayOf(1), null)
        // Only the frame right after setHandler is sent and the next one is not, so the handler
        // serves one frame only.
        callback.onPreviewFrame(byteArrayOf(2), null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, frames.size)
        assertEquals(7, frames[0].what)
        // The message uses the given what and carries the frame bytes as obj.
        assertEquals(1, (frames[0].obj as ByteArray)[0].toInt())
    }

    @Test
    fun cameraStateSurvivesTheSavedInstanceState() {
        val activity = Robolectric.buildActivity(CaptureExtendActivity::class.java).setup().get()
        val camera = CameraInterface(activity, null)
        camera.setCameraId(1)
        camera.setFocusDistance(2.5f)
        val state = Bundle()
        camera.saveState(state)
        val restored = CameraInterface(activity, state)
        assertEquals(1, restored.cameraId)
        assertEquals(2.5f, restored.focusDistance)
        // The exposure preference was never set and comes back as "0".
        assertEquals("0", restored.exposurePref)
    }
}
