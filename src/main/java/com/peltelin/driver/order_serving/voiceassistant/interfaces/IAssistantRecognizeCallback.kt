/*
 * AssistantRecognizeTask calls onRecognizeStart right after sending starts, and calls
 * onRecognizeCancel only when it is cancelled with needCallback true.
 */
package com.peltelin.driver.order_serving.voiceassistant.interfaces

/**
 * Told when an assistant recognition run starts sending voice and when it is cancelled.
 */
interface IAssistantRecognizeCallback {
    fun onRecognizeStart(processId: String?)
    fun onRecognizeCancel()
}
