/*
 * Runs when the app comes back to the foreground, one second later on the main thread, and either
 * resumes an urgent order or retries a pending broadcast order. The listener only logs and
 * schedules work. The scheduled task first checks the current order in ServingCenter. If that
 * order is urgent and the center is idle, it restores the cache and dispatches a grab. Otherwise
 * it goes to BroadOrderStriveManager, which stops early when there is no pending broadcast, the
 * top activity is whitelisted, or the cached order has expired while the toggle is on.
 */
package com.didi.sdk.business.core.broadorder

import com.didi.sdk.business.api.ActivityStack
import com.didi.sdk.business.api.ActivityWhitelist
import com.didi.sdk.business.api.AppStateServiceProvider
import com.didi.sdk.business.api.BusinessLog
import com.didi.sdk.business.api.serving.ServingCenter
import com.didi.sdk.business.core.broadorder.cache.BroadOrderCache
import com.didi.sdk.business.core.broadorder.toggle.BroadOrderToggle
import com.didi.sdk.business.core.broadorder.model.BroadOrderStriveResult
import com.didi.sdk.tools.utils.ThreadUtils

/**
 * "进入前台触发广播抢单线程逻辑"
 */
class BroadOrderRecovery : AppStateServiceProvider.ForegroundStateChangeListener {

    companion object {
        private const val TAG = "BroadOrderRecovery"
    }

    /**
     * Only STATE_FOREGROUND schedules any work; every other state value just logs INACTIVE.
     */
    override fun onForegroundStateChanged(state: Int) {
        // 1 表示进入前台
        if (state == AppStateServiceProvider.STATE_FOREGROUND) {
            BusinessLog.instance().info(TAG, "onAppStatChanged to ACTIVE")
            // Because of the 1000 ms delay, the order, busy flag, top activity and cache are all
            // read when the task runs, not when the state changes.
            ThreadUtils.runOnMainThread({
                val servingCenter = ServingCenter.instance()
                val urgentOrder = servingCenter.currentOrderHolder().order()
                // All three conditions must hold. A null order, a non-urgent order or a busy
                // serving center all fall through to the broadcast path.
                if (urgentOrder != null && urgentOrder.isUrgent && !servingCenter.isBusy()) {
                    // 存在紧急订单且当前空闲，恢复缓存并抢单
                    BroadOrderCache.instance.restore(urgentOrder.orderId)
                    // The cache is restored before the grab, and both calls use the same orderId.
                    servingCenter.dispatcher().grab(urgentOrder.orderId)
                } else {
                    val striveManager = BroadOrderStriveManager.instance()
                    // 无待抢广播线程，不做处理
                    if (!striveManager.hasBroadOrder) {
                        // This returns from the scheduled lambda only, so no later check runs for
                        // this foreground event.
                        return@runOnMainThread
                    }

                    // 当前页面在白名单中，不做处理
                    val currentActivity = ActivityStack.instance().topActivity()
                    if (ActivityWhitelist.instance().isWhitelisted(currentActivity)) {
                        return@runOnMainThread
                    }

                    // 开关打开下需要检查广播是否过期，关闭下不检查
                    if (BroadOrderToggle.isEnabled()) {
                        // 如果广播过期，则通知广播取消，并且不做抢单处理
                        if (striveManager.cache().order().isExpired()) {
                            BusinessLog.instance()
                                .info(TAG, "check broadOrder cache when enter foreground, cache is expired, post canceled")
                            // The cancel notice is a BroadOrderStriveResult built from the expired
                            // order's id, and the return below stops strive from running on it.
                            striveManager.cache().post(BroadOrderStriveResult(striveManager.cache().order().orderId))
                            return@runOnMainThread
                        }
                    }

                    // 开关关闭 || 未过期，进入抢单流程
                    striveManager.strive(striveManager.cache().order())
                }
            }, 1000L)
        } else {
            BusinessLog.instance().info(TAG, "onAppStatChanged to INACTIVE")
        }
    }
}
