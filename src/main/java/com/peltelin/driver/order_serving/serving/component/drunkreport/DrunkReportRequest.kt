/*
 * Builds the two drunk-report calls with NetRequest.Builder and sends them through the shared
 * NetClient, each with a callback typed to its reply model.
 */
package com.peltelin.driver.order_serving.serving.component.drunkreport

import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didi.sdk.foundation.net.NetRequestCallback
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportInfo
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportResult

/**
 * The drunk-passenger report requests: send the driver's answer, and fetch the question for an order.
 */
object DrunkReportRequest {
    const val API_REPORT = "driver/drunk/report"
    const val API_REPORT_INFO = "driver/drunk/reportInfo"

    fun report(orderId: String, questionId: String, answerType: String,
               callback: NetRequestCallback<DrunkReportResult>) {
        // A POST whose three params are named order_id, question_id and answer_type; the reply
        // arrives as a DrunkReportResult.
        val request = NetRequest.Builder()
            .method(NetRequestType.POST)
            .setApi(API_REPORT)
            .addParam("order_id", orderId)
            .addParam("question_id", questionId)
            .addParam("answer_type", answerType)
            .build()
        NetClient.getInstance().send(request, callback)
    }

    fun fetchReportInfo(orderId: String, callback: NetRequestCallback<DrunkReportInfo>) {
        // No method is set here, so this request uses whatever NetRequest.Builder defaults to.
        val request = NetRequest.Builder()
            .setApi(API_REPORT_INFO)
            .addParam("order_id", orderId)
            .build()
        NetClient.getInstance().send(request, callback)
    }
}
