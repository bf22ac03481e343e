/*
 * Turns a configured list of order-boom time ranges into a sub-state for the listener.
 * refreshConfig stores a changed config on the main handler and runs checkBoomStatus. That check
 * reports NONE, ORDER_BOOM_COMING or ORDER_BOOMING and schedules itself again at the next
 * boundary.
 */
package com.didi.sdk.business.core.assistantwindow.business

import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.api.ServerTimeManager
import com.didi.sdk.business.core.assistantwindow.api.model.OrderBoomConf
import com.didi.sdk.business.core.assistantwindow.model.BusinessSubState
import com.didi.sdk.business.core.assistantwindow.util.AssistantWindowLog
import com.didi.sdk.tools.utils.ThreadUtils

class OrderBoomManager(private val listener: OnOrderBoomStatusChangeListener) {
    private var config: OrderBoomConf? = null
    /**
     * This is kept as one instance so that MainHandler.remove can cancel the recheck that is
     * waiting.
     */
    private val checkBoomStatusTask: Runnable = Runnable {
        checkBoomStatus()
    }

    fun refreshConfig(conf: OrderBoomConf?) {
        ThreadUtils.MainHandler.post {
            if (config != conf) {
                config = conf
                checkBoomStatus()
            }
        }
    }

    private fun checkBoomStatus() {
        // Cancels any waiting recheck first, so at most one is ever scheduled.
        removeCheckBoomStatusTask()
        val serverTime = ServerTimeManager.getInstance().timeSync.serverTime
        val range = getLatestBoomRange(serverTime)
        // Times are treated as seconds, since each delay is multiplied by 1000. diff is how early
        // the coming state starts.
        val diff = config?.diff ?: 0
        BusinessLogger.getInstance().info(AssistantWindowLog.TAG, "range: $range, serverTime: $serverTime, diff: $diff")
        if (range == null) {
            listener.onChanged(BusinessSubState.NONE)
            return
        }
        val start = range.start ?: 0
        val end = range.end ?: 0
        val mainTime = start - diff
        // Example with start 1000, end 2000 and diff 300, so mainTime is 700. At 500 it reports
        // NONE and rechecks in 200 s. At 800 it reports COMING, and at 1500 it reports BOOMING. At
        // 2000 or later it reports NONE and schedules nothing.
        if (serverTime < mainTime) {
            listener.onChanged(BusinessSubState.NONE)
            ThreadUtils.MainHandler.postDelayed(checkBoomStatusTask, (mainTime - serverTime) * 1000) // 到达提前提示时间时检测业务状态
        } else if (serverTime < start) {
            listener.onChanged(BusinessSubState.ORDER_BOOM_COMING)
            ThreadUtils.MainHandler.postDelayed(checkBoomStatusTask, (start - serverTime) * 1000) // 抢卡开始时检测业务状态
        } else if (serverTime < end){
            listener.onChanged(BusinessSubState.ORDER_BOOMING)
            ThreadUtils.MainHandler.postDelayed(checkBoomStatusTask, (end - serverTime) * 1000) // 抢卡结束时检测业务状态
        } else {
            listener.onChanged(BusinessSubState.NONE)
        }
    }

    private fun removeCheckBoomStatusTask() {
        ThreadUtils.MainHandler.remove(checkBoomStatusTask)
    }

    private fun getLatestBoomRange(currentTimeInSeconds: Long) : OrderBoomConf.BoomRange? {
        val ranges = config?.ranges
        if (ranges.isNullOrEmpty()) {
            return null
        }
        // Each range covers from the previous range's end up to its own end, the first from 0. A
        // range can therefore be returned before its start. A null end counts as 0.
        var previousEnd = 0L
        ranges.forEach {
            val end = it.end ?: 0
            if (previousEnd <= currentTimeInSeconds && currentTimeInSeconds < end) {
                return it
            }
            previousEnd = end
        }
        return null
    }

    interface OnOrderBoomStatusChangeListener {
        fun onChanged(@BusinessSubState state: Int)
    }
}
