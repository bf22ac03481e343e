/*
 * Checks MsgCenter.isTtsIntercepted against combinations of online state, busy flag and current
 * order status. The argument is passed as true in the cases the test treats as emergencies. The
 * state helper writes all three shared singletons in one go. tearDown resets them to offline, not
 * busy and no order, so one test's state does not carry into the next.
 */
package com.peltelin.driver.message

import com.didi.sdk.business.api.serving.ServingCenter
import com.didi.sdk.business.api.serving.model.OrderStatus
import com.didi.sdk.business.api.serving.model.ServingOrder
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider
import com.didi.sdk.business.core.carstatus.api.OnlineStateService
import com.didi.sdk.business.core.msg.center.MsgCenter
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class TTSInterceptorTest {

    private fun state(online: Boolean, busy: Boolean, status: Int?) {
        OnlineStateService.getInstance().updateState(OnlineStateBusinessServiceProvider.Params.create(
            if (online) OnlineStateBusinessServiceProvider.STATE_ONLINE else OnlineStateBusinessServiceProvider.STATE_OFFLINE))
        ServingCenter.instance().setBusy(busy)
        // A null status clears the current order. Otherwise a dynamic proxy of ServingOrder
        // answers getOrderStatus with the given status and returns null for every other method.
        ServingCenter.instance().currentOrderHolder().set(status?.let { s ->
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ServingOrder::class.java)) { _, m, _ ->
                if (m.name == "getOrderStatus") s else null
            } as ServingOrder
        })
    }

    @After
    fun tearDown() = state(false, false, null)

    @Test
    fun ttsPlaysOnlyWhenNotServingNotBusyAndOnlineOrJustFinished() {
        state(online = true, busy = false, status = null)
        assertFalse(MsgCenter.isTtsIntercepted(false))
        state(online = false, busy = false, status = null)
        assertTrue(MsgCenter.isTtsIntercepted(false))
        // Being offline alone intercepts, but being offline with a finished order does not.
        state(online = false, busy = false, status = OrderStatus.ORDER_FINISHED)
        assertFalse(MsgCenter.isTtsIntercepted(false))
        state(online = true, busy = false, status = OrderStatus.ORDER_SERVING)
        assertTrue(MsgCenter.isTtsIntercepted(true))
    }

    @Test
    fun busyDriverHearsOnlyEmergencies() {
        state(online = true, busy = true, status = null)
        assertTrue(MsgCenter.isTtsIntercepted(false))
        assertFalse(MsgCenter.isTtsIntercepted(true))
    }
}
