/*
 * Sends order-boom requests through the shared NetManager. getPrivilegeChart builds a request that
 * carries only the API path and passes the response to the given callback.
 */
package com.didi.sdk.business.core.home.api

import com.didi.sdk.business.core.home.orderboom.model.PrivilegeChartResponse
import com.didi.sdk.foundation.net.NetManager
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback

/**
 * Order-boom requests to the server; callbacks come on the main thread.
 */
class OrderBoomBiz {

    companion object {
        const val API_PRIVILEGE_CHART = "orderboom/privilege_chart"
    }

    fun getPrivilegeChart(callback: NetRequestCallback<PrivilegeChartResponse>) {
        NetManager.getInstance().send(NetRequest.Builder().setApi(API_PRIVILEGE_CHART).build(), callback)
    }
}
