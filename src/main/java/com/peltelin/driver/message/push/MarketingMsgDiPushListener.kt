/*
 * Turns each JSON push payload into a HomeMsg through Gson, stamps it with the current driver uid
 * and passes it to the message center; a null payload or malformed JSON stops before delivery.
 */
package com.peltelin.driver.message.push

import com.didi.sdk.business.api.LogService
import com.didi.sdk.business.api.DriverInfoService
import com.didi.sdk.business.core.msg.api.model.HomeMsg
import com.didi.sdk.foundation.push.didi.listener.AbsJsonDiPushListener
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import org.json.JSONObject

class MarketingMsgDiPushListener : AbsJsonDiPushListener() {
    override fun onReceive(data: JSONObject?) {
        val parsedData: HomeMsg? = data?.toString()?.let { parseHomeMsg(it) }
        parsedData?.let {
            com.didi.sdk.business.core.msg.center.MsgCenter.receive(it)
        }
    }

    private fun parseHomeMsg(dataObj: String?): HomeMsg? {
        var obj: HomeMsg?
        try {
            val gson = Gson()
            obj = gson.fromJson(dataObj, HomeMsg::class.java)
        } catch (e: JsonSyntaxException) {
            LogService.getInstance().error("HomeMsg", "Failed to parse data. ", e)
            obj = null
        }
        // This overwrites whatever value Gson parsed into mUid.
        obj?.let { it.mUid = DriverInfoService.getInstance().uid }
        return obj
    }
}
