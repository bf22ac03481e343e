/*
 * Configures the suggestion service at startup and gives it a driver-info supplier, so driver and
 * app details are read from their services whenever the supplier is invoked, not once at init.
 */
package com.peltelin.driver.app.third.map

import android.app.Application

import com.didi.map.sug.business.data.SugDriverInfo
import com.didi.sdk.business.api.SugService
import com.didi.sdk.business.api.DriverInfoService
import com.didi.sdk.business.api.SugConfig
import com.didi.sdk.business.api.AppInfoService
import com.didi.sdk.foundation.protobuf.SourceType

import kotlin.jvm.JvmStatic

object MapInitHelper {

    private const val MAP_PRODUCT_ID = 598

    @Suppress("SpellCheckingInspection")
    private const val MAP_ACCESS_KEY = "YOUR_MAP_ACCESS_KEY"

    @JvmStatic
    fun init(app: Application) {
        // Passing a lambda instead of a built object means neither DriverInfoService nor
        // AppInfoService is read during init itself.
        SugService.getInstance().init(SugConfig.builder()
                .setApplication(app)
                .setSourceType(SourceType.SourceTypeHonghu)
                .setDriverInfoSupplier { buildMapRouterDriverInfo() }
                .build())
    }

    @JvmStatic
    private fun buildMapRouterDriverInfo(): SugDriverInfo {
        // A new object is built on every call; identity and contact fields come from
        // DriverInfoService, and app-level fields come from AppInfoService.
        val info = SugDriverInfo()
        val driverApi = DriverInfoService.getInstance()
        info.token = driverApi.token
        info.driverId = driverApi.driverId
        info.driverPhoneNum = driverApi.phone
        info.ticket = driverApi.ticket
        info.cityName = (DriverInfoService.getInstance().cityName)
        info.bizType = (AppInfoService.getInstance().bizType)
        // This value and caseId below are fixed literals, the same on every call.
        info.roadDestDist = (3000)
        info.accKey = MAP_ACCESS_KEY
        info.productId = MAP_PRODUCT_ID
        info.accessKeyId = (AppInfoService.getInstance().accessKeyId)
        info.companyId = (AppInfoService.getInstance().companyId)
        info.appMarketChannel = (AppInfoService.getInstance().marketChannel)
        info.caseId = ("1")
        info.textCursorColor = (AppInfoService.getInstance().textCursorColor)
        return info
    }

}
