/*
 * Drives OrderBoomViewModel against a MockWebServer that the host lookup is pointed at through a
 * system property, and records every value its privilege chart LiveData emits. Each test queues
 * one reply, triggers the request, checks the request path and waits for the single emitted value.
 */
package com.didi.sdk.business.core.home.orderboom.viewmodel

import android.os.Looper
import com.didi.sdk.business.api.HostManager
import com.didi.sdk.business.core.home.orderboom.model.PrivilegeChartResponse
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class OrderBoomViewModelTest {

    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        // The host lookup reads this property, so every request the view model makes goes to the
        // local server. tearDown clears it so that later tests are unaffected.
        System.setProperty(HostManager.PROPERTY_PREFIX + "base", server.url("/").toString())
    }

    @After
    fun tearDown() {
        System.clearProperty(HostManager.PROPERTY_PREFIX + "base")
        server.shutdown()
    }

    private fun request(): List<PrivilegeChartResponse.PrivilegeChartData?> {
        val viewModel = OrderBoomViewModel()
        val values = mutableListOf<PrivilegeChartResponse.PrivilegeChartData?>()
        // observeForever needs no lifecycle owner, and a bare view model test has none. Every
        // emission is kept, including null.
        viewModel.privilegeCharData.observeForever { values.add(it) }
        viewModel.requestPrivilegeChart()
        shadowOf(Looper.getMainLooper()).idle()
        // takeRequest waits up to 5 s, so the path check also proves that a request was sent at
        // all.
        assertEquals("/orderboom/privilege_chart", server.takeRequest(5, TimeUnit.SECONDS)!!.path)
        val deadline = System.currentTimeMillis() + 5000
        // The reply arrives asynchronously and is delivered through the main looper. The loop
        // therefore alternates sleeping and idling until a value lands or 5 s pass.
        while (values.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return values
    }

    @Test
    fun chartDataArrivesFromTheServer() {
        server.enqueue(MockResponse().setBody("""{"errno":0,"data":{"title":"Peak","chartUrl":"http://img/c.png"}}"""))
        assertEquals("Peak", request().single()!!.title)
    }

    @Test
    fun serverErrorGivesNull() {
        server.enqueue(MockResponse().setBody("""{"errno":1001,"errmsg":"busy"}"""))
        // A non-zero errno still produces exactly one emission, and that emission is null.
        assertNull(request().single())
    }
}
