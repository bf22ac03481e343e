/*
 * Supplies voice frames between start and stop; a frame fetch may return null.
 */
package com.peltelin.driver.order_serving.voiceassistant.interfaces

interface IVoiceDataSource {
    fun fetchPcm16kVoiceFrame(): ByteArray?
    fun start()
    fun stop()
}
