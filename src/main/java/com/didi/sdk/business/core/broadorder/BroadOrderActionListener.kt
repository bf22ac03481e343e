/*
 * Sends the card's actions to the server as POST requests through NetManager. Grab replies go
 * through striveCallback, which BroadOrderStriveManager also uses, so every strive outcome reaches
 * BroadOrderCache as a BroadOrderStriveResult. Refuse replies go only to the caller's callback and
 * never touch the cache. The class and both actions are open, so a subclass can replace either
 * request.
 */
package com.didi.sdk.business.core.broadorder

import com.didi.sdk.business.core.broadorder.cache.BroadOrderCache
import com.didi.sdk.business.core.broadorder.model.BroadOrder
import com.didi.sdk.business.core.broadorder.model.BroadOrderCheatModel
import com.didi.sdk.business.core.broadorder.model.BroadOrderRefuseResponse
import com.didi.sdk.business.core.broadorder.model.BroadOrderStriveResponse
import com.didi.sdk.business.core.broadorder.model.BroadOrderStriveResult
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetManager
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.core.NetRequestType

/**
 * Does what the driver chose on the broad order card: a grab asks the server and posts the outcome to
 * the order cache; a refuse tells the server and answers the caller.
 */
open class BroadOrderActionListener {
    companion object {
        const val API_REFUSE = "broadorder/refuse"

        /** Posts the strive reply's status and tts for this order to the order cache; a failed request as STATUS_FAILED. */
        @JvmStatic
        fun striveCallback(orderId: String?) = object : NetRequestCallback<BroadOrderStriveResponse> {
            // A reply with no data posts STATUS_FAILED with no tts; any other status code is
            // passed on unchanged.
            override fun onReceiveResponse(id: String?, result: BroadOrderStriveResponse?) {
                val data = result?.data
                BroadOrderCache.instance.post(
                    BroadOrderStriveResult(orderId, data?.status ?: BroadOrderStriveResult.STATUS_FAILED)
                        .apply { tts = data?.tts })
            }

            override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                BroadOrderCache.instance.post(BroadOrderStriveResult(orderId, BroadOrderStriveResult.STATUS_FAILED))
            }
        }
    }

    /**
     * The a11y_click param is 1 only when a cheat model is given and its accessibilityClick is
     * true; a null model sends 0.
     */
    open fun onGrab(order: BroadOrder, cheatModel: BroadOrderCheatModel?) {
        val orderId = order.orderId
        val request = NetRequest.Builder()
            .method(NetRequestType.POST)
            .setApi(BroadOrderStriveManager.API_STRIVE)
            .addParam("order_id", orderId)
            .addParam("a11y_click", if (cheatModel?.accessibilityClick == true) 1 else 0)
            .build()
        // The callback keeps the id read here, so its result names this order even if the cache's
        // current order changes before the reply.
        NetManager.getInstance().send(request, striveCallback(orderId))
    }

    open fun onRefuse(order: BroadOrder, callback: NetRequestCallback<BroadOrderRefuseResponse>) {
        val request = NetRequest.Builder()
            .method(NetRequestType.POST)
            .setApi(API_REFUSE)
            .addParam("order_id", order.orderId)
            .build()
        NetManager.getInstance().send(request, callback)
    }
}
