/*
 * Asks the server whether the gray style should be on and reports the answer through the caller's
 * callback. A request to the getIndexGrayStyle API is sent on a worker thread, and each response
 * or error ends in one call to onEnable or onDisable.
 */
package com.peltelin.driver.gray.net

import com.didi.sdk.business.api.ServerConfig
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.widgets.graystyle.net.GreyStyleFlagRequest
import com.didichuxing.foundation.rpc.annotation.ThreadType

/**
 * 从接口获取灰度样式
 */
class DriverGreyStyleFlagRequest: GreyStyleFlagRequest {

    override fun request(callback: GreyStyleFlagRequest.Callback) {

        val xRequest = NetRequest.Builder()
            .setBaseUrl(
                ServerConfig.getInstance().getBaseUrl()
            )
            .setApi("getIndexGrayStyle")
            .setThreadType(ThreadType.WORKER)
            .build()

        NetClient.getInstance()
            .send(xRequest, object : NetRequestCallback<GrayStyleResponse> {
                override fun onReceiveResponse(
                    reqId: String?,
                    grayStyleResponse: GrayStyleResponse?,
                ) {
                    // Enables only when the response, its data and the flag are all present and
                    // true; a null at any step or a false flag disables.
                    if (grayStyleResponse?.data?.isGrayStyle() == true) {
                        callback.onEnable()
                    } else {
                        callback.onDisable()
                    }
                }

                override fun onReceiveError(
                    reqId: String?,
                    errResponse: BaseNetResponse?,
                ) {
                    // Errors fall back to disabled, so a failed request never turns the gray style
                    // on.
                    callback.onDisable()
                }
            })
    }
}
