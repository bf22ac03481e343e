/*
 * Tests the network client against a MockWebServer whose URL is the base host. Requests are built
 * with NetRequest.Builder and sent. One callback records the id, the parsed reply or error and the
 * thread it ran on, then releases a one-shot latch. Main-thread delivery only happens when the
 * Robolectric main looper is idled, so those tests pump it, while worker delivery is awaited on
 * the latch directly.
 */
package com.didi.sdk.foundation.net

import android.os.Looper
import com.didi.sdk.business.api.HostManager
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didichuxing.foundation.rpc.annotation.ThreadType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class NetClientTest {
    /**
     * The reply type the client parses the JSON into. Its data field takes the data object.
     */
    class Reply : BaseNetResponse() {
        var data: Data? = null

        class Data(val name: String?)
    }

    private val server = MockWebServer()
    /**
     * Counted down once, by the first callback. A test that needs a second result uses its own
     * latch.
     */
    private val done = CountDownLatch(1)
    private var id: String? = null
    private var result: Reply? = null
    private var error: BaseNetResponse? = null
    private var thread: Thread? = null

    private val callback = object : NetRequestCallback<Reply> {
        override fun onReceiveResponse(id: String?, result: Reply?) = record(id) { this@NetClientTest.result = result }
        override fun onReceiveError(id: String?, response: BaseNetResponse?) = record(id) { error = response }
    }

    /**
     * Both callback paths store the id and the thread before releasing the latch, so the fields
     * are set once the wait ends.
     */
    private fun record(id: String?, set: () -> Unit) {
        this.id = id
        set()
        thread = Thread.currentThread()
        done.countDown()
    }

    @Before
    fun setUp() {
        server.start()
        System.setProperty(HostManager.PROPERTY_PREFIX + "base", server.url("/base/").toString())
    }

    @After
    fun tearDown() {
        System.clearProperty(HostManager.PROPERTY_PREFIX + "base")
        server.shutdown()
    }

    /**
     * Idles the main looper in a loop until the latch opens or 5 s pass. It does not fail on a
     * timeout; the assertions after it do.
     */
    private fun awaitOnMain() {
        val end = System.currentTimeMillis() + 5000
        while (done.count > 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun replyIsParsedIntoTheCallbackTypeOnTheMainThread() {
        server.enqueue(MockResponse().setBody("""{"errno":0,"data":{"name":"x"}}"""))
        // A null parameter is dropped, so the body holds only a=1.
        NetManager.getInstance().send(
            NetRequest.Builder().method(NetRequestType.POST).path("geo").tag("t")
                .addParam("a", 1).addParam("skipped", null).build(), callback
        )
        awaitOnMain()
        assertEquals("x", result!!.data!!.name)
        assertEquals("t", id)
        // With no thread type set, delivery is on the main thread, and the id handed back is the
        // tag.
        assertEquals(Looper.getMainLooper().thread, thread)
        val request = server.takeRequest()
        assertEquals("POST", request.method)
        // The path is appended to the /base/ host.
        assertEquals("/base/geo", request.path)
        assertEquals("a=1", request.body.readUtf8())
    }

    @Test
    fun nonZeroErrnoGoesToOnReceiveErrorOnAWorker() {
        server.enqueue(MockResponse().setBody("""{"errno":1001,"errmsg":"bad"}"""))
        // An explicit base URL replaces the configured host, and with no method set the params go
        // into the query string.
        NetClient.getInstance().send(
            NetRequest.Builder().setBaseUrl(server.url("/other").toString()).setApi("flag")
                .addParam("q", "v").setThreadType(ThreadType.WORKER).build(), callback
        )
        // A worker callback can be awaited without idling the main looper.
        assertTrue(done.await(5, TimeUnit.SECONDS))
        assertNull(result)
        // A non-zero errno is delivered as an error carrying errno and errmsg. With no tag set,
        // the id is the api name.
        assertEquals(1001, error!!.errno)
        assertEquals("bad", error!!.errmsg)
        assertEquals("flag", id)
        assertNotEquals(Looper.getMainLooper().thread, thread)
        assertEquals("/other/flag?q=v", server.takeRequest().path)
    }

    @Test
    fun transportAndHttpErrorsGoToOnReceiveError() {
        // Dropping the connection at once gives a transport failure, reported with the ERRNO_NET
        // code.
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START))
        NetClient.getInstance().send(NetRequest.Builder().setApi("x").build(), callback)
        awaitOnMain()
        assertEquals(NetClient.ERRNO_NET, error!!.errno)

        // The shared latch is already spent, so this call gets its own latch and callback.
        val second = CountDownLatch(1)
        var httpError: BaseNetResponse? = null
        server.enqueue(MockResponse().setResponseCode(500))
        NetClient.getInstance().send(NetRequest.Builder().setApi("x").setThreadType(ThreadType.WORKER).build(),
            object : NetRequestCallbackAdapter<Reply>() {
                override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                    httpError = response
                    second.countDown()
                }
            })
        assertTrue(second.await(5, TimeUnit.SECONDS))
        // An HTTP 500 reaches onReceiveError with the status code as errno.
        assertEquals(500, httpError!!.errno)
    }
}
