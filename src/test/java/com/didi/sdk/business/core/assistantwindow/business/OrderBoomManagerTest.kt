/*
 * Checks the sub-states that OrderBoomManager reports for a config made of a lead time and a list
 * of time ranges. The states are judged against server time, which moves forward as Robolectric's
 * main looper is idled. The listener records every state it is told about, so the tests check both
 * the order of changes and that no state is reported twice.
 */
package com.didi.sdk.business.core.assistantwindow.business

import android.os.Looper
import com.didi.sdk.business.api.ServerTimeManager
import com.didi.sdk.business.core.assistantwindow.api.model.OrderBoomConf
import com.didi.sdk.business.core.assistantwindow.model.BusinessSubState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OrderBoomManagerTest {

    private val states = mutableListOf<Int>()
    private val manager = OrderBoomManager(object : OrderBoomManager.OnOrderBoomStatusChangeListener {
        override fun onChanged(state: Int) {
            states.add(state)
        }
    })

    private fun advance(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun stateChangesAtEachRangeBoundary() {
        val now = ServerTimeManager.getInstance().timeSync.serverTime
        // Lead time 60 s and a range 100 to 200 s ahead. The state starts as NONE, turns to coming
        // at 100 - 60 = 40 s, to booming at 100 s, and back to NONE at 200 s.
        manager.refreshConfig(OrderBoomConf(60, listOf(OrderBoomConf.BoomRange(now + 100, now + 200))))
        advance(0)
        assertEquals(listOf(BusinessSubState.NONE), states)
        advance(40)
        assertEquals(BusinessSubState.ORDER_BOOM_COMING, states.last())
        advance(60)
        assertEquals(BusinessSubState.ORDER_BOOMING, states.last())
        advance(100)
        assertEquals(listOf(BusinessSubState.NONE, BusinessSubState.ORDER_BOOM_COMING,
            BusinessSubState.ORDER_BOOMING, BusinessSubState.NONE), states)
    }

    @Test
    fun laterRangeIsPickedOnceTheFirstHasEndedAndAnEqualConfigIsIgnored() {
        val now = ServerTimeManager.getInstance().timeSync.serverTime
        // The first range ended 50 s ago and the second runs from 10 s ago to 30 s ahead. The
        // manager skips to the second range and reports booming at once.
        val conf = OrderBoomConf(0, listOf(
            OrderBoomConf.BoomRange(now - 100, now - 50),
            OrderBoomConf.BoomRange(now - 10, now + 30)))
        manager.refreshConfig(conf)
        advance(0)
        // An equal copy of the config triggers no new report, so only one state is recorded.
        manager.refreshConfig(conf.copy())
        advance(0)
        assertEquals(listOf(BusinessSubState.ORDER_BOOMING), states)
        // A null config drops the state back to NONE.
        manager.refreshConfig(null)
        advance(0)
        assertEquals(BusinessSubState.NONE, states.last())
    }
}
