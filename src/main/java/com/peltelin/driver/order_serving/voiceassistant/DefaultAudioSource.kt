/*
 * Wraps a RecordDataBuffer behind IVoiceDataSource and hands start, stop and frame fetches to it.
 */
package com.peltelin.driver.order_serving.voiceassistant

import com.peltelin.driver.order_serving.voiceassistant.interfaces.IVoiceDataSource

class DefaultAudioSource private constructor() : IVoiceDataSource {
    private var mVoiceBuffer: RecordDataBuffer? = null

    companion object {
        fun create(): DefaultAudioSource? {
            // create returns null when RecordDataBuffer.create does, so a DefaultAudioSource never
            // exists without a buffer.
            val dataBuffer: RecordDataBuffer? = RecordDataBuffer.create() ?: return null
            val buffer = DefaultAudioSource()
            buffer.mVoiceBuffer = dataBuffer
            return buffer
        }
    }

    override fun start() {
        mVoiceBuffer?.start()
    }

    override fun stop() {
        mVoiceBuffer?.stop()
    }


    override fun fetchPcm16kVoiceFrame(): ByteArray? {
        return mVoiceBuffer?.getFrame()
    }
}
