/*
 * Counts location-report errors in shared companion state and sends a tracking event each time the
 * count reaches a limit read from a remote toggle. The limit is set when the companion initializes
 * and again whenever the toggle changes, and a limit of zero or less turns counting off.
 */
package com.didi.sdk.business.core.locationreport.utils

import com.didi.sdk.business.api.LogHelper
import com.didi.sdk.business.api.OmegaTracker
import com.didi.sdk.business.api.ToggleFactory
import com.didi.sdk.business.api.ToggleServiceProvider.OnToggleChangedListener
import com.didichuxing.apollo.sdk.IToggle
import kotlin.jvm.JvmStatic

/**
 * 轨迹上报埋点辅助类
 * <br></br>用于监控坐标流连续上报异常，达到阈值时上报埋点
 */
class LocationReportTrackUtil {

    companion object: OnToggleChangedListener {
        private const val TAG = "HhLocationReportTrackUtil -> "
        const val ERR_TYPE_LOC_EMPTY = 1
        const val ERR_TYPE_REPORT_EXCEPTION = 2
        const val ERR_TYPE_REPORT_FAIL_WITH_PUSH_CONNECTED = 3
        const val ERR_TYPE_REPORT_FAIL_WITH_PUSH_DISCONNECTED = 4

        private var locUploadErrCount = 0
        /**
         * Zero or negative means monitoring is off, and trackLocReportErr then returns without
         * counting.
         */
        private var locUploadErrCountLimit = 0

        init {
            // Passing the companion as the listener lets onToggleChanged refresh the limit when
            // the toggle changes later.
            val toggle = ToggleFactory.getBuilder().toggle("kfdriver_mixing_err_report", false, this)
            refreshLocReportErrCountLimit(toggle)
        }

        @Retention(
            AnnotationRetention.RUNTIME)
        annotation class LocReportErrType

        /**
         * 重置计数器
         */
        @JvmStatic
        fun resetLocReportErrCount() {
            locUploadErrCount = 0
        }

        /**
         * 统计上报失败次数，达到阈值则上报埋点并重置计数
         */
        @JvmStatic
        fun trackLocReportErr(@LocReportErrType errType: Int) {
            // The count is not increased while disabled, so it keeps whatever value it had before.
            if (locUploadErrCountLimit <= 0) {
                return
            }
            locUploadErrCount++
            if (locUploadErrCount >= locUploadErrCountLimit) {
                LogHelper.getInstance().info("HhLocationReportTrackUtil -> 坐标流上报异常（已连续失败" + locUploadErrCount + "次）")
                OmegaTracker.getInstance()
                    .trackEvent("tech_loc_report_fail", mapOf("err_type" to errType))
                resetLocReportErrCount()
            }
        }

        /**
         * apollo变更回调
         */
        override fun onToggleChanged(toggle: IToggle) {
            refreshLocReportErrCountLimit(toggle)
        }

        /**
         * 更新配置
         */
        private fun refreshLocReportErrCountLimit(toggle: IToggle) {
            if (toggle.allow()) {
                // A missing experiment or parameter gives 0, which disables monitoring.
                locUploadErrCountLimit = toggle.experiment()?.getParam("loc_report_err_count_down", 0) ?: 0
            } else {
                locUploadErrCountLimit = 0
            }
            if (locUploadErrCountLimit > 0) {
                LogHelper.getInstance().info("HhLocationReportTrackUtil -> 坐标流上传异常监控已开启，每出错" + locUploadErrCountLimit + "次上报一次埋点")
            } else {
                LogHelper.getInstance().info("HhLocationReportTrackUtil -> 坐标流上传异常监控已禁用")
            }
        }
    }

}
