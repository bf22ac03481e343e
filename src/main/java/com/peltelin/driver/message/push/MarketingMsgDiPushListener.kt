package com.peltelin.driver.message.push

import com.didi.sdk.business.api.hundredeightyfourgfxes
import com.didi.sdk.business.api.hundredeightyfourskaozsgkv
import com.didi.sdk.business.core.msg.api.model.HomeMsg
import com.didi.sdk.foundation.push.didi.listener.hundredeightyfourrwuhkrirq
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import org.json.JSONObject

class MarketingMsgDiPushListener : hundredeightyfourrwuhkrirq() {
    override fun hundredeightyfourkczzduych(data: JSONObject?) {
        // A null payload or one that fails to parse leaves parsedData null, and nothing is
        // forwarded.
        val parsedData: HomeMsg? = data?.toString()?.let { parseHomeMsg(it) }
        parsedData?.let {
            com.didi.sdk.business.core.msg.hundredeightyfourwnevumdme.hundredeightyfourkczzduych_2.hundredeightyfourkczzduych(it)
        }
    }

    private fun parseHomeMsg(dataObj: String?): HomeMsg? {
        var obj: HomeMsg?
        try {
            val gson = Gson()
            obj = gson.fromJson(dataObj, HomeMsg::class.java)
        } catch (e: JsonSyntaxException) {
            hundredeightyfourgfxes.hundredeightyfourkczzduych().hundredeightyfoureulmtz("HomeMsg", "Failed to parse data. ", e)
            obj = null
        }
        // The uid on every parsed message is overwritten with the local value, whatever the
        // payload carried.
        obj?.let { it.mUid = hundredeightyfourskaozsgkv.hundredeightyfourkczzduych().hundredeightyfourqbufx() }
        return obj
    }
}
