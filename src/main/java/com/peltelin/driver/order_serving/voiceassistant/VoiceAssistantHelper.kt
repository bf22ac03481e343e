/*
 * Builds an AssistantRecognizeTask from a callback and creates the default audio source. It
 * forwards start, cancel and release calls to a task and accepts a null task for each of them.
 */
package com.peltelin.driver.order_serving.voiceassistant

import com.peltelin.driver.order_serving.voiceassistant.interfaces.IAssistantRecognizeCallback
import com.peltelin.driver.order_serving.voiceassistant.interfaces.IAssistantRecognizeTask
import com.peltelin.driver.order_serving.voiceassistant.interfaces.IRecognizeTask
import com.peltelin.driver.order_serving.voiceassistant.interfaces.IVoiceDataSource
import com.peltelin.driver.order_serving.voiceassistant.task.AssistantRecognizeTask

object VoiceAssistantHelper {
    /**
     * RecordDataBuffer also imports TAG for its log lines.
     */
    const val TAG = "VoiceAssistantHelper -> "

    fun createAssistantRecognizeTask(callback: IAssistantRecognizeCallback): IAssistantRecognizeTask {
        // Each call makes a new task and returns whatever its build() yields.
        return AssistantRecognizeTask(callback).build()
    }

    /**
     * A null task makes this a no-op. Every argument is passed to startAsr unchanged.
     */
    fun performStartAsr(
            task: IAssistantRecognizeTask?,
            timestamp: Long,
            processId: String?,
            priority: Int,
            recognizeTime: Int,
            robotId: Int,
            recognitionList: List<String?>?) {
        task?.startAsr(timestamp, processId, priority, recognizeTime, robotId, recognitionList)
    }

    /**
     * needCallback is passed to cancelRecognizeTask as given. A null task is ignored.
     */
    fun performCancelTask(task: IRecognizeTask?, needCallback: Boolean) {
        task?.cancelRecognizeTask(needCallback)
    }

    fun performRelease(task: IRecognizeTask?) {
        // Like the other perform methods, this does nothing for a null task.
        task?.release()
    }

    fun createAudioSource(): IVoiceDataSource? {
        // Null when the recorder lacks 16k PCM support.
        return DefaultAudioSource.create()
    }

}
