/*
 * Exercises SerialOrderView with its presenter. A bound order shows its origin and a countdown on
 * the confirm button. Confirming, timing out or refusing each sends its request to a MockWebServer
 * that stands in for the base host. tearDown hides loading, destroys the activity, posts a strive
 * result for o1 and resets the shared mutex state so the next test starts fresh. Countdown time is
 * advanced through the paused main looper, while network replies are awaited by polling.
 */
package com.peltelin.driver.order_serving.serving.component.serial.view

import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.HostManager
import com.didi.sdk.business.core.broadorder.BroadOrderManager
import com.didi.sdk.business.core.broadorder.cache.BroadOrderCache
import com.didi.sdk.business.core.broadorder.model.BroadOrder
import com.didi.sdk.business.core.broadorder.model.BroadOrderStriveResult
import com.didi.sdk.business.core.broadorder.view.view.BroadOrderButton
import com.didi.sdk.tools.utils.ClickUtils
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.serving.component.serial.presenter.SerialOrderPresenter
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache
import com.peltelin.driver.order_serving.serving.util.LoadingUtil
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SerialOrderViewTest {
    private val server = MockWebServer()
    private lateinit var card: android.view.View
    private val controller = Robolectric.buildActivity(FragmentActivity::class.java)

    @Before
    fun setUp() {
        server.start()
        System.setProperty(HostManager.PROPERTY_PREFIX + "base", server.url("/").toString())
        // Sets ClickUtils' static lastClickTime to -500 by reflection, so a value left by an
        // earlier test does not bear on whether this test's clicks are accepted.
        ClickUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -500L)
        val activity = controller.setup().get()
        val view = SerialOrderView(activity, FrameLayout(activity))
        view.onCreate()
        card = view.getView()
        activity.setContentView(card)
        idle(1) // past the foreground recovery's check, which would strive a cached order itself
        // An mTWait of 3 gives the countdown asserted later: 3s at first and 2s after one second
        // of idle time.
        val order = BroadOrder().apply { mOrderId = "o1"; mTWait = 3; mFromName = "Airport" }
        SerialOrderPresenter(view).showSpeedOrder(order)
    }

    @After
    fun tearDown() {
        LoadingUtil.hide()
        controller.destroy()
        BroadOrderCache.instance.post(BroadOrderStriveResult("o1"))
        shadowOf(Looper.getMainLooper()).idle()
        System.clearProperty(HostManager.PROPERTY_PREFIX + "base")
        BroadOrderManager.getInstance().mutexState.reset()
        server.shutdown()
    }

    /**
     * Waits at most 5 s for the next recorded request and fails through !! if none arrives.
     */
    private fun take() = server.takeRequest(5, TimeUnit.SECONDS)!!

    private fun button(id: Int) = card.findViewById<BroadOrderButton>(id)
    /**
     * The label is read from the button's first child, which is a TextView.
     */
    private fun text(id: Int) = (button(id).getChildAt(0) as TextView).text.toString()
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun awaitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun awaitDialog(): String {
        awaitUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title.toString()
    }

    @Test
    fun boundOrderCountsDownAndGrabSucceeds() {
        assertEquals("Airport", (card.findViewById<SerialOrderCardView>(R.id.serial_card).getChildAt(0) as TextView).text)
        assertEquals("不接此单", text(R.id.btn_cancel))
        assertEquals("抢单 3s", text(R.id.btn_confirm))
        idle(1)
        assertEquals("抢单 2s", text(R.id.btn_confirm))

        // Two replies are queued because a successful strive is followed by a grab request for the
        // same order.
        server.enqueue(MockResponse().setBody("""{"errno":0,"data":{"status":1,"tts":"Got it"}}"""))
        server.enqueue(MockResponse().setBody("""{"errno":0}"""))
        button(R.id.btn_confirm).performClick()
        assertEquals("/broadorder/strive", take().path)
        // The grab is sent only after the strive reply is handled, so the test polls until two
        // requests are recorded.
        awaitUntil { server.requestCount == 2 }
        val grab = take()
        assertEquals("/order/grab", grab.path)
        assertEquals("order_id=o1", grab.body.readUtf8())
        assertEquals(null to "o1", OrderCache.getInstance().lastOrder)
    }

    @Test
    fun timeoutGrabsAndFailureShowsDialog() {
        server.enqueue(MockResponse().setResponseCode(500))
        // Idling 3 s lets the countdown started from mTWait 3 run out. That sends the strive
        // request with no click, and the queued 500 reply makes it fail with a dialog.
        idle(3)
        assertEquals("/broadorder/strive", take().path)
        assertEquals("抢单失败", awaitDialog())
    }

    @Test
    fun refuseAsksServerUnlessMutexIsActive() {
        server.enqueue(MockResponse().setBody("""{"errno":0}"""))
        button(R.id.btn_cancel).performClick()
        assertEquals("/broadorder/refuse", take().path)
        assertEquals("已拒绝该订单", awaitDialog())

        // The earlier dialog is cleared so that awaitDialog sees only the one produced next.
        ShadowAlertDialog.reset()
        BroadOrderManager.getInstance().mutexState.activate()
        idle(1)
        // With the mutex active, the confirm click sends no request (the count stays at 1), shows
        // its own dialog and leaves the mutex inactive.
        button(R.id.btn_confirm).performClick()
        assertEquals("订单已被其他司机抢走", awaitDialog())
        assertEquals(1, server.requestCount)
        assertTrue(!BroadOrderManager.getInstance().mutexState.isActive)
    }
}
