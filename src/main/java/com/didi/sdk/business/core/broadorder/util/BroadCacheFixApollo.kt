/*
 * Reads three on/off switches for the broad-order cache from the kfdriver_broadorder_cache_fix
 * toggle, and tells registered listeners the location-report switch. Each flag is stored as an int
 * and counts as on only when it equals 1. The init block subscribes to toggle changes and also
 * reads the current toggle at once, so the flags are loaded on first access. Each refresh sets all
 * three flags before notifying listeners.
 */
package com.didi.sdk.business.core.broadorder.util

import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.api.ToggleFactory
import com.didichuxing.apollo.sdk.IToggle
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

object BroadCacheFixApollo {

    /**
     * Called with the location-report check flag after every config refresh, whether or not the
     * flag changed.
     */
    interface IToggleChangeListener {
        fun onLocationReportChanged(allow: Boolean)
    }

    private const val TAG = "BroadCacheFixApollo"

    // 收到全局推送结果时，是否清空缓存
    private var allowClearWhenGlobalPushResultFlag = 0

    @JvmStatic
    fun allowClearWhenGlobalPushResult() = allowClearWhenGlobalPushResultFlag == 1


    // 内存缓存过期时，是否清空缓存
    private var allowClearWhenMemoryExpiredFlag = 0

    @JvmStatic
    fun allowClearWhenMemoryExpired() = allowClearWhenMemoryExpiredFlag == 1

    // 当有位置汇报的时候检查缓存是否过期
    private var allowCheckWhenLocationReportFlag = 0

    @JvmStatic
    fun allowCheckWhenLocationReport() = allowCheckWhenLocationReportFlag == 1


    /**
     * Set backed by a ConcurrentHashMap, so registering the same listener twice keeps one entry.
     */
    private val mToggleChangeListeners = Collections.newSetFromMap(ConcurrentHashMap<IToggleChangeListener, Boolean>())

    @JvmStatic
    fun registerToggleChangeListener(listener: IToggleChangeListener) {
        mToggleChangeListeners.add(listener)
    }

    @JvmStatic
    fun unregisterToggleChangeListener(listener: IToggleChangeListener) {
        mToggleChangeListeners.remove(listener)
    }

    //刷新配置
    private fun refreshConfig(toggle: IToggle) {
        allowClearWhenGlobalPushResultFlag = toggle.experiment.getParam("allow_clear_when_global_push_result", 0)
        allowClearWhenMemoryExpiredFlag = toggle.experiment.getParam("allow_clear_when_memory_expired", 0)
        allowCheckWhenLocationReportFlag = toggle.experiment.getParam("allow_check_when_location_report", 0)
        // Loops over a copy, so a listener that registers or unregisters inside its callback does
        // not change this loop.
        mToggleChangeListeners.toList().forEach { it.onLocationReportChanged(allowCheckWhenLocationReport()) }
        BusinessLogger.instance.debug(
            TAG, "kfdriver_broadorder_cache_fix: allow_clear_when_global_push_result=$allowClearWhenGlobalPushResultFlag" +
                ", allow_clear_when_memory_expired=$allowClearWhenMemoryExpiredFlag" +
                ", allow_check_when_location_report=$allowCheckWhenLocationReportFlag"
        )
    }

    init {
        ToggleFactory.instance.toggle("kfdriver_broadorder_cache_fix") {
            refreshConfig(it)
        }.apply {
            refreshConfig(this)
        }
    }
}
