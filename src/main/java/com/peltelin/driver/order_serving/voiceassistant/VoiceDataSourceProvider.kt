/*
 * A static accessor, callable from Java, that calls VoiceAssistantHelper.createAudioSource on
 * every call and passes on its result, which may be null.
 */
package com.peltelin.driver.order_serving.voiceassistant

import com.peltelin.driver.order_serving.voiceassistant.interfaces.IVoiceDataSource

/**
 * Gives the voice data source the assistant sends to the speech server: the recorder's 16 kHz PCM.
 */
object VoiceDataSourceProvider {
    @JvmStatic
    fun getVoiceDataSource(): IVoiceDataSource? = VoiceAssistantHelper.createAudioSource()
}
