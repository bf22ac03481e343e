/*
 * Builds POST requests for the questionnaire and evaluation endpoints and hands each one to the
 * NetClient singleton, which reports back through the caller's callback. It holds no state, so
 * each dialog creates a fresh instance for every tap.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.request

import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.core.NetRequestType

/**
 * Sends the driver's answer to a feedback question, or the chosen satisfaction option.
 */
class QuestionSubmitter {
    companion object {
        const val API_SUBMIT_QUESTION = "driver/trip/questionnaire/submit"
        const val API_SUBMIT_EVALUATE = "driver/trip/evaluate/submit"
    }

    /**
     * Null question fields and a null answer text are sent as empty strings, so every parameter is
     * always present. The oid must be non-null.
     */
    fun submit(oid: String, questionId: String?, questionBody: String?, questionStage: Int,
               answerState: Int, answerText: String?, callback: NetRequestCallback<BaseNetResponse>) {
        val request = NetRequest.Builder()
            .method(NetRequestType.POST)
            .setApi(API_SUBMIT_QUESTION)
            .addParam("oid", oid)
            .addParam("question_id", questionId ?: "")
            .addParam("question_body", questionBody ?: "")
            .addParam("question_stage", questionStage)
            .addParam("answer_state", answerState)
            .addParam("answer_text", answerText ?: "")
            .build()
        NetClient.getInstance().send(request, callback)
    }

    /**
     * Both evaluation dialogs call this. A null oid is sent as an empty string, so the request
     * still goes out.
     */
    fun submitEvaluate(oid: String?, stateEvaluate: Int, callback: NetRequestCallback<BaseNetResponse>) {
        val request = NetRequest.Builder()
            .method(NetRequestType.POST)
            .setApi(API_SUBMIT_EVALUATE)
            .addParam("oid", oid ?: "")
            .addParam("state_evaluate", stateEvaluate)
            .build()
        NetClient.getInstance().send(request, callback)
    }
}
