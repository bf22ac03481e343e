/*
 * Tests VoiceAssistantHelper's path from the shared audio recorder to the speech server. The first
 * test feeds five frames plus 100 bytes through the recorder's PCM source. It expects exactly
 * those bytes, in order, among what the server received, followed by a start callback and then a
 * cancel callback. The second test checks that two starts while the recorder is stopped begin only
 * one sending loop.
 */
package com.peltelin.driver.order_serving.voiceassistant

import com.didi.sdk.audiorecorder.AudioRecorder
import com.didi.sdk.audiorecorder.AudioRecorderManager
import com.peltelin.driver.order_serving.voiceassistant.interfaces.IAssistantRecognizeCallback
import com.xiaoju.didispeech.client.DriverSpeechServer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import java.io.ByteArrayInputStream

@RunWith(RobolectricTestRunner::class)
class VoiceAssistantHelperTest {

    @Test
    fun pcmFramesFromTheRecorderGoToTheSpeechServerUntilCancelled() {
        // The extra 100 bytes make the last chunk shorter than a frame, so the assert also covers
        // a partial final frame.
        val pcm = ByteArray(AudioRecorder.FRAME_BYTES * 5 + 100) { it.toByte() }
        AudioRecorder.getInstance().setPcmSource(ByteArrayInputStream(pcm))
        AudioRecorderManager.getInstance().startRecord()
        val server = DriverSpeechServer.getInstance(RuntimeEnvironment.getApplication())
        // The server instance is shared, so only bytes after this offset belong to this test.
        val before = server.sentPcm.size
        val events = mutableListOf<String>()
        val task = VoiceAssistantHelper.createAssistantRecognizeTask(object : IAssistantRecognizeCallback {
            override fun onRecognizeStart(processId: String?) { events += "start $processId" }
            override fun onRecognizeCancel() { events += "cancel" }
        })

        VoiceAssistantHelper.performStartAsr(task, 1L, "p1", 0, 10, 1, null)
        val end = System.currentTimeMillis() + 5000
        // Polls every 10 ms for up to 5 s until all pcm bytes have arrived, then cancels.
        while (server.sentPcm.size < before + pcm.size && System.currentTimeMillis() < end) Thread.sleep(10)
        VoiceAssistantHelper.performCancelTask(task, true)
        VoiceAssistantHelper.performRelease(task)

        assertArrayEquals(pcm, server.sentPcm.copyOfRange(before, server.sentPcm.size))
        assertEquals(listOf("start p1", "cancel"), events)
    }

    @Test
    fun aSecondStartWhileWaitingForTheRecorderStartsNoSecondLoop() {
        AudioRecorderManager.getInstance().stopRecord()
        val task = VoiceAssistantHelper.createAssistantRecognizeTask(object : IAssistantRecognizeCallback {
            override fun onRecognizeStart(processId: String?) {}
            override fun onRecognizeCancel() {}
        })
        ShadowLog.clear()

        VoiceAssistantHelper.performStartAsr(task, 1L, "p1", 0, 10, 1, null)
        VoiceAssistantHelper.performStartAsr(task, 2L, "p2", 0, 10, 1, null)
        // The 300 ms pause gives a second loop, if any, time to start and log before release.
        Thread.sleep(300)
        VoiceAssistantHelper.performRelease(task)

        // Loop starts are counted through the log line each one writes.
        assertEquals(1, ShadowLog.getLogs().count { it.msg == "PcmSendTask -> startDataSrc" })
    }
}
