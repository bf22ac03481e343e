package com.peltelin.driver.app.third.map

import android.app.Application

import com.didi.map.sug.business.data.SugDriverInfo
import com.didi.sdk.business.api.a
import com.didi.sdk.business.api.hundredeightyfourdbzgedgq
import com.didi.sdk.business.api.hundredeightyfourhwaexbuiu
import com.didi.sdk.business.api.hundredeightyfourqbufx
import com.didi.sdk.business.api.hundredeightyfourskaozsgkv
import com.didi.sdk.foundation.protobuf.SourceType

import kotlin.jvm.JvmStatic

object MapInitHelper {

    private const val MAP_PRODUCT_ID = 598

    @Suppress("SpellCheckingInspection")
    private const val MAP_ACCESS_KEY = "YOUR_MAP_ACCESS_KEY"

    @JvmStatic
    fun init(app: Application) {
        a.hundredeightyfourkczzduych().hundredeightyfourkczzduych(hundredeightyfourhwaexbuiu.hundredeightyfourkczzduych_2()
                .hundredeightyfourkczzduych(app)
                .hundredeightyfourkczzduych(SourceType.SourceTypeHonghu)
                .hundredeightyfourkczzduych { buildMapRouterDriverInfo() }
                .hundredeightyfourkczzduych())
    }

    /**
     * Builds a new SugDriverInfo on every call and caches nothing, so each call picks up any
     * changed values from the getters it reads.
     */
    @JvmStatic
    private fun buildMapRouterDriverInfo(): SugDriverInfo {
        val info = SugDriverInfo()
        val driverApi = hundredeightyfourskaozsgkv.hundredeightyfourkczzduych()
        info.token = driverApi.hundredeightyfourrwuhkrirq()
        info.driverId = driverApi.hundredeightyfourhsdvue()
        info.driverPhoneNum = driverApi.hundredeightyfourbkxsdnxax()
        info.ticket = driverApi.hundredeightyfourecafc()
        info.cityName = (hundredeightyfourdbzgedgq.hundredeightyfourkczzduych().hundredeightyfourlkjycls())
        info.bizType = (hundredeightyfourqbufx.hundredeightyfourkczzduych().hundredeightyfouriehvu())
        info.roadDestDist = (3000)
        info.accKey = MAP_ACCESS_KEY
        info.productId = MAP_PRODUCT_ID
        info.accessKeyId = (hundredeightyfourqbufx.hundredeightyfourkczzduych().hundredeightyfourwysgmaj())
        info.companyId = (hundredeightyfourqbufx.hundredeightyfourkczzduych().hundredeightyfourpofuxcu())
        info.appMarketChannel = (hundredeightyfourqbufx.hundredeightyfourkczzduych().hundredeightyfoureulmtz())
        info.caseId = ("1")
        info.textCursorColor = (hundredeightyfourqbufx.hundredeightyfourkczzduych().hundredeightyfourbcclgkjcd())
        return info
    }

}
