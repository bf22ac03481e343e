/*
 * Drives DrunkReportHelper.report against a MockWebServer and records each callback outcome in
 * results: the data object on success, or the string failed. An empty question id fails
 * synchronously and sends no request. A reply with data yields the toast text, posts the order_id,
 * question_id and answer_type form fields, and broadcasts the success action. A reply with errno 0
 * but no data reports failure.
 */
package com.peltelin.driver.order_serving.serving.component.drunkreport

import android.os.Looper
import com.didi.sdk.business.api.HostManager
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportResult
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DrunkReportHelperTest {
    private val server = MockWebServer()
    private val results = mutableListOf<Any>()
    private val callback = object : DrunkReportHelper.TripInfoPageReportCallback() {
        override fun onReportSucceed(info: DrunkReportResult.Data) {
            super.onReportSucceed(info)
            results += info
        }

        override fun onReportFailed() {
            results += "failed"
        }
    }

    @Before
    fun setUp() {
        server.start()
        System.setProperty(HostManager.PROPERTY_PREFIX + "base", server.url("/").toString())
    }

    @After
    fun tearDown() {
        System.clearProperty(HostManager.PROPERTY_PREFIX + "base")
        server.shutdown()
    }

    /**
     * Main-looper tasks are not run on their own here. The loop idles the main looper between 10
     * ms sleeps until a result is recorded or 5 s pass.
     */
    private fun awaitResult() {
        val end = System.currentTimeMillis() + 5000
        while (results.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun emptyArgumentFailsAtOnceWithoutRequest() {
        DrunkReportHelper.report("o1", "", "1", callback)
        // No waiting is needed, because the failure is reported during the report call itself.
        assertEquals(listOf<Any>("failed"), results)
        assertEquals(0, server.requestCount)
    }

    @Test
    fun serverReplyReachesCallbackAndBroadcastsSuccess() {
        server.enqueue(MockResponse().setBody("""{"errno":0,"data":{"status":1,"toast_text":"Reported"}}"""))
        DrunkReportHelper.report("o1", "q1", "2", callback)
        awaitResult()
        assertEquals("Reported", (results.single() as DrunkReportResult.Data).toastText)
        val body = server.takeRequest().body.readUtf8()
        assertTrue(body, body.contains("order_id=o1") && body.contains("question_id=q1") && body.contains("answer_type=2"))
        assertEquals(DrunkReportHelper.ACTION_TRIP_DRUNK_REPORT_SUCCEED,
            shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents.last().action)

        server.enqueue(MockResponse().setBody("""{"errno":0}"""))
        // results is cleared so that the second outcome is checked on its own.
        results.clear()
        DrunkReportHelper.report("o1", "q1", "2", callback)
        awaitResult()
        assertEquals(listOf<Any>("failed"), results)
    }
}
