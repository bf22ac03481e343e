/*
 * Checks what happens to a broadcast order left in BroadOrderCache when the app comes to the
 * foreground. Setup caches an order received two hours ago and points the base host at a
 * MockWebServer. With the expiry check toggle off, the app strives for the order through the
 * server and posts the reply status. With the toggle on, the expired order is cancelled locally
 * and no request is sent. Either way the cache ends up empty and one result reaches the observer.
 */
package com.didi.sdk.business.core.broadorder

import android.app.Activity
import android.os.Looper
import com.didi.sdk.business.api.HostManager
import com.didi.sdk.business.api.ToggleFactory
import com.didi.sdk.business.core.broadorder.cache.BroadOrderCache
import com.didi.sdk.business.core.broadorder.model.BroadOrder
import com.didi.sdk.business.core.broadorder.model.BroadOrderStriveResult
import com.didichuxing.apollo.sdk.Apollo
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class BroadOrderRecoveryTest {

    private val server = MockWebServer()
    private val results = mutableListOf<BroadOrderStriveResult>()
    private val observer = androidx.lifecycle.Observer<BroadOrderStriveResult> { results.add(it) }

    @Before
    fun setUp() {
        server.start()
        System.setProperty(HostManager.PROPERTY_PREFIX + "base", server.url("/").toString())
        BroadOrderCache.instance.save(BroadOrder().apply {
            mOrderId = "bo-1"
            // The order is two hours old, so once the expiry check is on it counts as expired.
            mReceiveTime = System.currentTimeMillis() - 2 * 3600 * 1000L
        })
        // observeForever needs no lifecycle owner, so results arrive whatever state the activity
        // is in.
        BroadOrderCache.instance.result.observeForever(observer)
        results.clear() // the result of an earlier test, handed to a new observer at once
    }

    @After
    fun tearDown() {
        // The cache is shared, so the observer must be removed, or later tests would keep adding
        // to this list.
        BroadOrderCache.instance.result.removeObserver(observer)
        System.clearProperty(HostManager.PROPERTY_PREFIX + "base")
        // Clearing the toggle document and reloading puts the expiry check back to its default for
        // the next test.
        System.clearProperty(Apollo.DOCUMENT_PROPERTY)
        ToggleFactory.getInstance().reload()
        server.shutdown()
    }

    private fun enterForeground() {
        // Creating and starting an activity brings the app to the foreground, which starts the
        // recovery. One second of looper time lets the posted work run.
        Robolectric.buildActivity(Activity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun awaitResult() {
        // Polls for up to 5 s of real time and idles the main looper between sleeps, so a result
        // posted after the network reply can be delivered.
        val deadline = System.currentTimeMillis() + 5000
        while (results.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun withExpiryCheckOffThePendingOrderIsStrivenForAndTheReplyStatusPosted() {
        server.enqueue(MockResponse().setBody("""{"errno":0,"data":{"status":3,"tts":"Taken"}}"""))
        enterForeground()
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/broadorder/strive", request.path)
        // The strive request is form encoded and carries only the cached order id.
        assertEquals("order_id=bo-1", request.body.readUtf8())
        awaitResult()
        // Status 3 in the reply comes out as STATUS_STRIVED together with its tts text.
        assertEquals(BroadOrderStriveResult.STATUS_STRIVED, results.single().status)
        assertEquals("Taken", results.single().tts)
        assertNull(BroadOrderCache.instance.order())
    }

    @Test
    fun withExpiryCheckOnAnExpiredOrderIsCancelled() {
        // A temporary toggle document turns the expiry check on. Setting the property and
        // reloading make the toggle factory read it.
        val doc = File.createTempFile("toggles", ".json").apply {
            writeText("""{"kfdriver_broadorder_expire_check": true}""")
            deleteOnExit()
        }
        System.setProperty(Apollo.DOCUMENT_PROPERTY, doc.path)
        ToggleFactory.getInstance().reload()
        enterForeground()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("bo-1", results.single().orderId)
        assertEquals(BroadOrderStriveResult.STATUS_CANCELLED, results.single().status)
        assertNull(BroadOrderCache.instance.order())
        // A request count of zero shows that the cancel happened without contacting the server.
        assertEquals(0, server.requestCount)
    }
}
