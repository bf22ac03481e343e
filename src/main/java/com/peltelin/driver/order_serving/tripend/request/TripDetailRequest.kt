/*
 * Sends one request for an ended trip's detail through NetClient and delivers the parsed
 * NTripDetailResponse to the caller's callback.
 */
package com.peltelin.driver.order_serving.tripend.request

import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.peltelin.driver.order_serving.serving.model.NTripDetailResponse

/**
 * Fetches an ended trip's detail, with its evaluation part.
 */
class TripDetailRequest {
    companion object {
        const val API_TRIP_DETAIL = "driver/trip/detail"
    }

    /**
     * The two flags are sent as 1 or 0. No HTTP method is set here, so the builder's default
     * applies.
     */
    fun fetch(oid: String, needEvaluate: Boolean, isHistory: Boolean, callback: NetRequestCallback<NTripDetailResponse>) {
        val request = NetRequest.Builder()
            .setApi(API_TRIP_DETAIL)
            .addParam("oid", oid)
            .addParam("need_evaluate", if (needEvaluate) 1 else 0)
            .addParam("is_history", if (isHistory) 1 else 0)
            .build()
        NetClient.getInstance().send(request, callback)
    }
}
