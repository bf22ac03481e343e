package com.didi.sdk.business.core.locationreport.api.interfaces

/**
 * 坐标上报回调接口
 */
interface IReportListener {
    /**
     * 上报坐标时回调
     */
    fun onReport()
}
