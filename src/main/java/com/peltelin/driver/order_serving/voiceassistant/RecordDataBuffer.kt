/*
 * Collects 16 kHz PCM chunks that the shared AudioRecorder pushes in, and queues them in a
 * blocking deque that getFrame drains. start registers this object as a consumer and stop
 * unregisters it. An atomic flag makes repeated start or stop calls do nothing. The cache is
 * cleared on each change so that old audio is never returned.
 */
package com.peltelin.driver.order_serving.voiceassistant

import com.didi.sdk.audiorecorder.AudioRecorder
import com.didi.sdk.audiorecorder.helper.recorder.Supporter
import com.didi.sdk.business.api.Logger
import com.peltelin.driver.order_serving.voiceassistant.VoiceAssistantHelper.TAG

import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

internal class RecordDataBuffer private constructor() : Supporter.Pcm16kConsumer {
    companion object {
        fun create(): RecordDataBuffer? {
            // The buffer is built only when the recorder reports PCM 16k support; otherwise the
            // result is null.
            return if (AudioRecorder.getInstance().isPcm16kSupported()) {
                RecordDataBuffer()
            } else {
                null
            }
        }
    }

    private val mCache: LinkedBlockingDeque<ByteArray> = LinkedBlockingDeque()
    private val mStartedFlag = AtomicBoolean(false)

    override fun setPcm16kProvider(pcm16kProvider: Supporter.Pcm16kProvider) {}

    override fun onPcm16kFeed(bytes: ByteArray, length: Int) {
        // length is ignored, so the whole array is queued as one frame.
        mCache.add(bytes)
    }

    // Waits up to one second for the next frame while started
    fun getFrame(): ByteArray? {
        if (mStartedFlag.get()) {
            return try {
                // Blocks for up to 1000 ms. poll returns null on timeout, and an interrupt is
                // caught and also turned into null.
                mCache.poll(1000, TimeUnit.MILLISECONDS)
            } catch (e: Exception) {
                null
            }
        }
        return null
    }

    fun start() {
        if (mStartedFlag.get()) {
            return
        }
        mCache.clear()
        Logger.getInstance().info(TAG, "DefaultAudioSource -> RecordDataBuffer start")
        mStartedFlag.set(true)
        AudioRecorder.getInstance().addPcm16kConsumer(this)
    }

    fun stop() {
        if (!mStartedFlag.get())
            return
        Logger.getInstance().info(TAG, "DefaultAudioSource -> RecordDataBuffer stop")
        mStartedFlag.set(false)
        AudioRecorder.getInstance().removePcm16kConsumer(this)
        mCache.clear()
    }
}
