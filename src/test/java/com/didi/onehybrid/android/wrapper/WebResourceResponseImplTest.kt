/*
 * Checks that WebResourceResponseImpl delegates to the platform WebResourceResponse. Its getters
 * read the wrapped response, and its setters write straight into it, so every change shows on the
 * original object. With no wrapped response the setters have no effect, and the getters return
 * null, except the status code, which reads -1.
 */
package com.didi.onehybrid.android.wrapper

import android.webkit.WebResourceResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayInputStream

@RunWith(RobolectricTestRunner::class)
class WebResourceResponseImplTest {

    @Test
    fun readsAndWritesThroughThePlatformResponse() {
        val data = ByteArrayInputStream(byteArrayOf(1, 2))
        val origin = WebResourceResponse("text/html", "utf-8", 200, "OK", mapOf("a" to "1"), data)
        // The wrapper holds the same instance, so getOriginEntity and getData return the very
        // objects passed in.
        val wrapper = WebResourceResponseImpl(origin)

        assertEquals("text/html", wrapper.getMimeType())
        assertEquals("utf-8", wrapper.getEncoding())
        assertEquals(200, wrapper.getStatusCode())
        assertEquals("OK", wrapper.getReasonPhrase())
        assertEquals(mapOf("a" to "1"), wrapper.getResponseHeaders())
        assertSame(data, wrapper.getData())
        assertSame(origin, wrapper.getOriginEntity())

        val other = ByteArrayInputStream(byteArrayOf(3))
        wrapper.setMimeType("image/png")
        wrapper.setEncoding("gbk")
        // Status code and reason phrase are set together, in line with the platform setter that
        // takes both.
        wrapper.setStatusCodeAndReasonPhrase(404, "Not Found")
        wrapper.setResponseHeaders(mapOf("b" to "2"))
        wrapper.setData(other)
        // These assertions read the platform object, which shows that the setters wrote through
        // and did not keep values in the wrapper.
        assertEquals("image/png", origin.mimeType)
        assertEquals("gbk", origin.encoding)
        assertEquals(404, origin.statusCode)
        assertEquals("Not Found", origin.reasonPhrase)
        assertEquals(mapOf("b" to "2"), origin.responseHeaders)
        assertSame(other, origin.data)
    }

    @Test
    fun withoutAResponseStatusIsMinusOneAndEverythingElseNull() {
        val wrapper = WebResourceResponseImpl(null)
        // These setters run against a null response without throwing, and the getters below show
        // that nothing was kept.
        wrapper.setMimeType("text/html")
        wrapper.setStatusCodeAndReasonPhrase(200, "OK")

        assertEquals(-1, wrapper.getStatusCode())
        assertNull(wrapper.getMimeType())
        assertNull(wrapper.getEncoding())
        assertNull(wrapper.getReasonPhrase())
        assertNull(wrapper.getResponseHeaders())
        assertNull(wrapper.getData())
        assertNull(wrapper.getOriginEntity())
    }
}
