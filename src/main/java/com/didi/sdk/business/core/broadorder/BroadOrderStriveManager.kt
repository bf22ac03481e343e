/*
 * strive posts the same strive API request as a card grab, but without the a11y_click param. Its
 * reply goes through the shared striveCallback to BroadOrderCache. The instance is created eagerly
 * and holds no state; hasBroadOrder and cache both read the shared cache.
 */
package com.didi.sdk.business.core.broadorder

import com.didi.sdk.business.api.BusinessLog
import com.didi.sdk.business.core.broadorder.cache.BroadOrderCache
import com.didi.sdk.business.core.broadorder.model.BroadOrder
import com.didi.sdk.foundation.net.NetManager
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.core.NetRequestType

/**
 * Strives for the cached broad order: asks the server for it and posts the outcome to the cache.
 */
class BroadOrderStriveManager private constructor() {

    companion object {
        private const val TAG = "BroadOrderStriveManager"
        const val API_STRIVE = "broadorder/strive"
        private val INSTANCE = BroadOrderStriveManager()

        @JvmStatic
        fun instance() = INSTANCE
    }

    val hasBroadOrder: Boolean
        get() = cache().order() != null

    fun cache(): BroadOrderCache = BroadOrderCache.instance

    fun strive(order: BroadOrder?) {
        // A null order or a null id returns before logging or sending anything.
        val orderId = order?.orderId ?: return
        BusinessLog.instance().info(TAG, "strive $orderId")
        val request = NetRequest.Builder()
            .method(NetRequestType.POST)
            .setApi(API_STRIVE)
            .addParam("order_id", orderId)
            .build()
        NetManager.getInstance().send(request, BroadOrderActionListener.striveCallback(orderId))
    }
}
