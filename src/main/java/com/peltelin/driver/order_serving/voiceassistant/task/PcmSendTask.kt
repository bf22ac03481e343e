package com.peltelin.driver.order_serving.voiceassistant.task

import com.didi.sdk.audiorecorder.AudioRecorderManager
import com.didi.sdk.business.api.AppContextProvider
import com.didi.sdk.business.api.LogServiceProvider
import com.peltelin.driver.order_serving.voiceassistant.VoiceDataSourceProvider
import com.peltelin.driver.order_serving.voiceassistant.interfaces.IVoiceDataSource
import com.xiaoju.didispeech.client.DriverSpeechServer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class PcmSendTask() {


    private val MAX_RETRY_COUNT = 100

    private var mRetryCount = 0

    private val mCoroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    @Volatile
    private var mVoiceDataSrc: IVoiceDataSource? = null

    // Set while a sending loop waits for the recorder, when no data source is held yet.
    @Volatile
    private var mWaitingForSrc = false

    @Synchronized
    fun startSendData() {
        // Does nothing while a data source is held or a sending loop waits for one.
        if (mVoiceDataSrc != null || mWaitingForSrc) {
            return
        }
        mWaitingForSrc = true
        LogServiceProvider.getLogger()
            .log("VoiceAssistantHelper -> ", "PcmSendTask -> startSendData")
        mCoroutineScope.launch {
            startDataSrc()
            // Runs until the scope is cancelled or stopDataSrc clears the source.
            while (isActive && mVoiceDataSrc != null) {
                mVoiceDataSrc?.fetchPcm16kVoiceFrame()?.let {
                    try {
                        DriverSpeechServer.getInstance(
                                AppContextProvider.getInstance().getAppContext()
                            ).sendPcmData(it, it.size)
                    } catch (e: Exception) {
                        // A failed send drops only this frame; the loop continues with the next
                        // one.
                        e.printStackTrace()
                    }
                } ?: let {
                    // Restart the data source after too many empty frames
                    if (mRetryCount < MAX_RETRY_COUNT) {
                        // Frames 1 to 100 that come back null only raise the counter. The 101st
                        // calls startDataSrc, which resets the counter to 0.
                        mRetryCount++
                    } else {
                        startDataSrc()
                    }
                }
            }
            // Releases the source once the loop has exited.
            stopDataSrc()
        }
    }

    private fun startDataSrc() {
        LogServiceProvider.getLogger()
            .log("VoiceAssistantHelper -> ", "PcmSendTask -> startDataSrc")
        mWaitingForSrc = true
        // Clears the current source so the wait loop below fetches a new one.
        stopDataSrc()
        // Spins until the recorder is available or the scope is cancelled
        while (mCoroutineScope.isActive && mVoiceDataSrc == null) {
            if (AudioRecorderManager.getInstance().isRecording()) {
                mVoiceDataSrc = VoiceDataSourceProvider.getVoiceDataSource()
            }
        }
        mVoiceDataSrc?.start()
        mRetryCount = 0
        mWaitingForSrc = false
    }

    fun stopDataSrc() {
        LogServiceProvider.getLogger()
            .log("VoiceAssistantHelper -> ", "PcmSendTask -> stopDataSrc")
        mVoiceDataSrc?.stop()
        mVoiceDataSrc = null
    }

    fun onDestroyTask() {
        LogServiceProvider.getLogger()
            .log("VoiceAssistantHelper -> ", "PcmSendTask -> onDestroyTask")
        stopDataSrc()
        // After cancel, no later startSendData sends again: its coroutine never runs.
        mCoroutineScope.cancel()
    }

}
