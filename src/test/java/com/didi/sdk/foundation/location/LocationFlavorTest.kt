/*
 * Tests how LocationFlavor.updateCityId turns the current district into a city id. The request
 * goes to a MockWebServer set as the base host, and the district id comes from a location stored
 * in BusinessContext. Retry and outcome callbacks are recorded as strings in one shared list. When
 * a toggle document is written, it supplies a retry limit and a fallback city. tearDown clears the
 * host, the toggles and the location so that tests do not leak into each other.
 */
package com.didi.sdk.foundation.location

import android.os.Looper
import com.didi.sdk.business.api.BusinessContext
import com.didi.sdk.business.api.HostManager
import com.didi.sdk.business.api.LocationServiceProvider
import com.didichuxing.apollo.sdk.Apollo
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LocationFlavorTest {
    private val server = MockWebServer()
    /**
     * Events are appended in call order, so a test can assert that the retry decision comes before
     * the outcome.
     */
    private val events = mutableListOf<String>()

    private val callback = object : LocationServiceProvider.GetCityIdCallback {
        override fun onSuccess(cityId: String) { events += "success $cityId" }
        override fun onFailure() { events += "failure" }
    }
    private val retry = object : LocationFlavor.RetryCallback {
        override fun onRetryRequestGeo(isRetry: Boolean) { events += "retry $isRetry" }
    }

    @Before
    fun setUp() {
        server.start()
        System.setProperty(HostManager.PROPERTY_PREFIX + "base", server.url("/").toString())
        // Only the district is filled in, and its id is what the request path is built from.
        BusinessContext.getInstance().locationInfo = BusinessContext.LocationInfo().apply {
            address = BusinessContext.Address().apply {
                district = BusinessContext.District().apply { id = "110105"; name = "Chaoyang" }
            }
        }
    }

    @After
    fun tearDown() {
        System.clearProperty(HostManager.PROPERTY_PREFIX + "base")
        System.clearProperty(Apollo.DOCUMENT_PROPERTY)
        Apollo.reload()
        BusinessContext.getInstance().locationInfo = null
        server.shutdown()
    }

    /**
     * Queues one reply, starts the update with the given retry count and waits up to 5 s for a
     * success or a failure. A retry event on its own does not end the wait. The list is cleared
     * afterwards, so each call returns only its own events.
     */
    private fun request(body: String, retryCount: Int = 0): List<String> {
        server.enqueue(MockResponse().setBody(body))
        LocationFlavor.updateCityId(callback, retry, retryCount)
        val end = System.currentTimeMillis() + 5000
        while (events.none { it.startsWith("success") || it == "failure" } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return events.toList().also { events.clear() }
    }

    @Test
    fun cityIdIsRequestedForTheDistrictAndCached() {
        // A normal reply asks for no retry and reports the city from its data object.
        assertEquals(listOf("retry false", "success 12"),
            request("""{"errno":0,"data":{"city_id":"12","city_name":"Beijing"},"province":"BJ"}"""))
        val sent = server.takeRequest()
        assertEquals("/110105", sent.path)
        // The form body carries a hex ddfp value and an empty city_id.
        assertTrue(sent.body.readUtf8().matches(Regex("ddfp=[0-9a-f]*&city_id=")))
        // The accepted city is stored both in the location cache and in BusinessContext.
        assertEquals("12", LocationCache.getInstance().cityId)
        assertEquals("12", BusinessContext.getInstance().cityId)
    }

    @Test
    fun retryIsAskedWhileRetriesRemainAndTheCityIsTheFallback() {
        val doc = File.createTempFile("toggles", ".json")
        doc.writeText("""{"driver_update_city_id_config":{"allow":true,"params":{"max_retry_count":2,"fallback_city_id":"1"}}}""")
        System.setProperty(Apollo.DOCUMENT_PROPERTY, doc.path)
        Apollo.reload()
        // With a retry count of 1, the reply city 1 (equal to the fallback) is reported, a retry
        // is requested and the cache stays empty. With a retry count of 0, the same reply asks for
        // no retry.
        assertEquals(listOf("retry true", "success 1"), request("""{"errno":0,"city_id":"1"}""", 1))
        assertEquals("", LocationCache.getInstance().cityId)
        assertEquals(listOf("retry false", "success 1"), request("""{"errno":0,"city_id":"1"}""", 0))
        // A city other than the fallback is accepted without a retry and cached, even with a retry
        // count of 1.
        assertEquals(listOf("retry false", "success 5"), request("""{"errno":0,"city_id":"5"}""", 1))
        assertEquals("5", LocationCache.getInstance().cityId)
    }

    @Test
    fun errnoOrUnusableCityFailsAndNoLocationSendsNothing() {
        // A non-zero errno fails even when a city is present, and a city id of 0 fails even with
        // errno 0.
        assertEquals(listOf("failure"), request("""{"errno":5,"data":{"city_id":"12"}}"""))
        assertEquals(listOf("failure"), request("""{"errno":0,"data":{"city_id":"0"}}"""))
        // Without a location no request goes out: the server count stays at the two from above,
        // and no callback fires.
        BusinessContext.getInstance().locationInfo = null
        LocationFlavor.updateCityId(callback, retry, 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, server.requestCount)
        assertTrue(events.isEmpty())
    }
}
