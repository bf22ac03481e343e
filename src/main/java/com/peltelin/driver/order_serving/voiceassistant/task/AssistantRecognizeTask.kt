/*
 * Adapts PcmSendTask to the assistant task interface. startAsr starts the inherited data sending
 * and reports the process id, cancelRecognizeTask stops the data source and reports the cancel
 * when asked to, and release destroys the task.
 */
package com.peltelin.driver.order_serving.voiceassistant.task

import com.peltelin.driver.order_serving.voiceassistant.interfaces.IAssistantRecognizeCallback
import com.peltelin.driver.order_serving.voiceassistant.interfaces.IAssistantRecognizeTask
import com.peltelin.driver.order_serving.voiceassistant.interfaces.IRecognizeTask

/**
 * The assistant's recognition run: sends the recorder's PCM to the speech server from startAsr
 * until it is cancelled or released.
 */
class AssistantRecognizeTask(private val callback: IAssistantRecognizeCallback) : PcmSendTask(),
    IAssistantRecognizeTask {

    /**
     * init returns this instance, so build only casts it to the assistant interface; the cast
     * cannot fail because the class implements that interface.
     */
    fun build(): IAssistantRecognizeTask = init() as IAssistantRecognizeTask

    override fun init(): IRecognizeTask = this

    override fun startAsr(
        timestamp: Long,
        processId: String?,
        priority: Int,
        recognizeTime: Int,
        robotId: Int,
        recognitionList: List<String?>?
    ) {
        // Sending starts before the callback is told about it.
        startSendData()
        callback.onRecognizeStart(processId)
    }

    /**
     * With needCallback false, the data source stops without any callback.
     */
    override fun cancelRecognizeTask(needCallback: Boolean) {
        stopDataSrc()
        if (needCallback) {
            callback.onRecognizeCancel()
        }
    }

    override fun release() {
        onDestroyTask()
    }
}
