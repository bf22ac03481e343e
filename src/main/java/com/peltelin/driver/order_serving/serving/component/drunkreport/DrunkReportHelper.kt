/*
 * Wraps the drunk-driving report network calls in callback helpers: one fetches report info for an
 * order, the other submits an answer to a question. Each network result is reduced to a success
 * callback carrying the response data, or to a failure callback with no details. A successful
 * report made through TripInfoPageReportCallback also sends a broadcast with
 * ACTION_TRIP_DRUNK_REPORT_SUCCEED.
 */
package com.peltelin.driver.order_serving.serving.component.drunkreport

import com.didi.sdk.business.api.LogService
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.utils.StringUtils
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportInfo
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportResult
import kotlin.jvm.JvmStatic

/**
 * The private constructor prevents instances, so every entry point lives in the companion object.
 */
class DrunkReportHelper private constructor() {
    interface RequestReportInfoCallback {
        fun onGetReportInfo(info: DrunkReportInfo.Data)
        fun onGetReportInfoFailed()
    }

    interface ReportCallback {
        fun onReportSucceed(info: DrunkReportResult.Data)
        fun onReportFailed()
    }

    /**
     * Subclasses still have to implement onReportFailed, and an override of onReportSucceed that
     * does not call super skips the broadcast.
     */
    abstract class TripInfoPageReportCallback : ReportCallback {
        override fun onReportSucceed(info: DrunkReportResult.Data) {
            com.didi.sdk.foundation.tools.BroadcastUtils.sendBroadcast(ACTION_TRIP_DRUNK_REPORT_SUCCEED)
        }
    }

    companion object {
        const val REPORT_LOADING_TIMEOUT = 6000L
        const val REPORT_RESULT_SHOW_DURATION_IN_SECOND = 3
        const val ACTION_TRIP_DRUNK_REPORT_SUCCEED = "com.didi.sdk.business.api.action.drunk_report_succeed"

        /**
         * Only this overload is static for Java callers; from Java, the ReportCallback overload is
         * reached through Companion.
         */
        @JvmStatic
        fun report(
            orderId: String?, questionId: String?,
            answerType: String, callback: TripInfoPageReportCallback,
        ) {
            // The cast selects the ReportCallback overload instead of recursing into this one
            report(orderId, questionId, answerType, callback as ReportCallback)
        }

        fun report(
            orderId: String?,
            questionId: String?,
            answerType: String?,
            callback: ReportCallback
        ) {
            // This check must reject null as well as empty values, because the !! calls below rely
            // on it; a rejected call fails at once without sending a request.
            if (StringUtils.isEmpty(orderId)
                || StringUtils.isEmpty(questionId)
                || StringUtils.isEmpty(answerType)) {
                LogService.getInstance().info("", "report cancel")
                callback.onReportFailed()
                return
            }
            DrunkReportRequest.report(orderId!!, questionId!!, answerType!!,
                object : NetRequestCallback<DrunkReportResult> {
                    override fun onReceiveResponse(tag: String?, result: DrunkReportResult?) {
                        // A response counts as success only with errno 0 and non-null data, so
                        // errno 0 with null data still reports failure.
                        if (result != null && result.errno == 0 && result.data != null) {
                            callback.onReportSucceed(result.data)
                        } else {
                            callback.onReportFailed()
                        }
                    }

                    // Transport errors and rejected responses reach the same onReportFailed, so
                    // callers cannot tell them apart.
                    override fun onReceiveError(tag: String?, error: BaseNetResponse?) {
                        callback.onReportFailed()
                    }
                })
        }

        /**
         * Unlike report, no argument check is done here; the order id is passed straight to the
         * request.
         */
        fun requestWhenWaitPassenger(orderId: String, callback: RequestReportInfoCallback) {
            DrunkReportRequest.fetchReportInfo(orderId,
                object : NetRequestCallback<DrunkReportInfo> {
                    override fun onReceiveResponse(tag: String?, result: DrunkReportInfo?) {
                        // The same success rule applies: errno 0 and non-null data, otherwise
                        // onGetReportInfoFailed.
                        if (result != null && result.errno == 0 && result.data != null) {
                            callback.onGetReportInfo(result.data)
                        } else {
                            callback.onGetReportInfoFailed()
                        }
                    }

                    override fun onReceiveError(tag: String?, error: BaseNetResponse?) {
                        callback.onGetReportInfoFailed()
                    }
                })
        }
    }
}
