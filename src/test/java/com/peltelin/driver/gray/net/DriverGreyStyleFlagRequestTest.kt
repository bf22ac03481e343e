/*
 * Checks that GreyStyleManager's enabled flag follows the is_gray_style value returned by the
 * server across repeated refreshes. A MockWebServer stands in for the base host through a system
 * property that is set before each test and cleared after it. Each step enqueues one reply,
 * triggers a refresh, checks the request path and then polls the flag.
 */
package com.peltelin.driver.gray.net

import com.didi.sdk.business.api.HostManager
import com.didi.sdk.tools.widgets.graystyle.GreyStyleManager
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DriverGreyStyleFlagRequestTest {
    private val server = MockWebServer()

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

    private fun refreshWith(reply: MockResponse, expected: Boolean) {
        server.enqueue(reply)
        GreyStyleManager.getInstance().refresh()
        assertEquals("/getIndexGrayStyle", server.takeRequest().path)
        // The flag may change after refresh() returns, so it is polled for up to 3000 ms in 5 ms
        // steps before the final assert.
        val end = System.currentTimeMillis() + 3000
        while (GreyStyleManager.getInstance().isEnabled != expected && System.currentTimeMillis() < end) Thread.sleep(5)
        assertEquals(expected, GreyStyleManager.getInstance().isEnabled)
    }

    @Test
    fun grayFlagFromServerTurnsStyleOnAndOff() {
        refreshWith(MockResponse().setBody("""{"errno":0,"data":{"is_gray_style":1}}"""), true)
        refreshWith(MockResponse().setBody("""{"errno":0,"data":{"is_gray_style":0}}"""), false)
        refreshWith(MockResponse().setBody("""{"errno":0,"data":{"is_gray_style":1}}"""), true)
        // A 500 reply with no body must turn the flag off even though the step before turned it
        // on.
        refreshWith(MockResponse().setResponseCode(500), false)
    }
}
