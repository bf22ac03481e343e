/*
 * Lifecycle contract for recognize tasks; init returns an IRecognizeTask, so calls can chain.
 */
package com.peltelin.driver.order_serving.voiceassistant.interfaces

interface IRecognizeTask {
    fun cancelRecognizeTask(needCallback: Boolean)
    fun init(): IRecognizeTask
    fun release()
}
