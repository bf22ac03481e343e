/*
 * Runs RetryRouteRequest against a local MockWebServer to check its retry rules. A retryable errno
 * schedules another attempt after a back-off delay on the main looper, and a non-retryable errno
 * ends with a single onSearchFailed. Cancelling through TaskCanceller stops further attempts, and
 * the delay steps and retryable code ranges are checked directly. Because replies are handled on
 * the main looper while the request is sent from another thread, each test waits for the server to
 * see the request, polls the looper with awaitReply, then advances the looper clock to fire any
 * back-off.
 */
package com.didi.hawiinav.v2.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.didi.hawiinav.route.TaskCanceller;
import com.didi.hawiinav.v2.request.params.RouteRequestParams;
import com.didi.hawiinav.v2.request.params.RouteServerConfig;
import com.didi.navi.outer.navigation.SearchRouteResultWrapper;
import com.didi.navi.outer.navigation.SearchRouteCallbacks.SearchRouteListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class RetryRouteRequestTest {

    private final MockWebServer server = new MockWebServer();
    /**
     * Set by onSearchSuccess; stays null unless a route was delivered.
     */
    private SearchRouteResultWrapper found;
    /**
     * Counts onSearchFailed calls, so a test can tell one failure from several.
     */
    private int gaveUp;

    private final SearchRouteListener callback = new SearchRouteListener() {
        @Override
        public void onSearchSuccess(SearchRouteResultWrapper result) {
            found = result;
        }

        @Override
        public void onSearchFailed() {
            gaveUp++;
        }
    };

    @Before
    public void setUp() throws Exception {
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private RetryRouteRequest start() {
        // The params string is sent as the request body to the server's /route path.
        RetryRouteRequest request = new RetryRouteRequest(new RouteRequestParams("from=1,2;to=3,4"),
                new RouteServerConfig(server.url("/route").toString()), callback);
        request.start();
        return request;
    }

    /** Idles the main looper (without moving its clock) until the worker's reply is handled. */
    private void awaitReply() throws InterruptedException {
        // Up to 500 rounds of 10 ms, about five seconds. If nothing shows up it just returns and
        // leaves the assertions to fail.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // A handled reply shows up as a result, as pending looper work, or as a delayed task
            // such as a scheduled retry, and any of these ends the wait.
            if (found != null || gaveUp > 0 || !shadowOf(Looper.getMainLooper()).isIdle()
                    || shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() > 0) {
                return;
            }
            // Gives the other thread time to post its reply before the looper is idled again.
            Thread.sleep(10);
        }
    }

    @Test
    public void retriesAfterBackOffThenDeliversTheRoute() throws Exception {
        // Errno 30001 falls in the retryable range checked at the end, and the second reply with
        // errno 0 carries the route.
        server.enqueue(new MockResponse().setBody("{\"errno\":30001}"));
        server.enqueue(new MockResponse().setBody("{\"errno\":0,\"route\":\"r1\"}"));
        start();
        RecordedRequest first = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("from=1,2;to=3,4", first.getBody().readUtf8());
        awaitReply();

        // The first retry waits getRetryDelay(1) = 5000 ms. After 4900 ms no request has been
        // sent, and the final 100 ms fires it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertNull(server.takeRequest(200, TimeUnit.MILLISECONDS));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertNotNull(server.takeRequest(5, TimeUnit.SECONDS));
        awaitReply();

        assertNotNull(found);
        assertTrue(new String(found.getRouteData(), "UTF-8").contains("r1"));
        // Both the failed and the successful request count as attempts.
        assertEquals(2, found.getAttempts());
        assertEquals(0, gaveUp);
    }

    @Test
    public void codeThatIsNotRetriedGivesUp() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"errno\":30007}"));
        start();
        server.takeRequest(5, TimeUnit.SECONDS);
        awaitReply();
        // Ten minutes is longer than any back-off step, so a scheduled retry would have raised the
        // request count.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        assertEquals(1, gaveUp);
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void cancellingTheOwnerStopsTheRetries() throws Exception {
        // A 500 status with no errno body; the single recorded request after ten minutes shows no
        // attempt ran once the owner was cancelled.
        server.enqueue(new MockResponse().setResponseCode(500));
        RetryRouteRequest request = start();
        server.takeRequest(5, TimeUnit.SECONDS);
        awaitReply();
        // The request is among the tasks held under EVENT_CODE_9, as isCancelled confirms below.
        TaskCanceller.forOwner(TaskCanceller.EVENT_CODE_9).cancel();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        assertTrue(request.isCancelled());
        assertEquals(1, server.getRequestCount());
        assertNull(found);
    }

    @Test
    public void backOffStepsAndCodesNotRetried() {
        RetryRouteRequest request = new RetryRouteRequest(new RouteRequestParams(""),
                new RouteServerConfig(server.url("/").toString()), callback);
        // Back-off steps: 5000 ms for attempt 1 and 10000 ms for attempt 2. Attempt 26 still gets
        // 120000 ms, and attempt 27 jumps to 300000 ms.
        assertEquals(5000, request.getRetryDelay(1));
        assertEquals(10000, request.getRetryDelay(2));
        assertEquals(120000, request.getRetryDelay(26));
        assertEquals(300000, request.getRetryDelay(27));
        // Per these checks 30000 and 40001 are retryable, while 29999, 30011 and 40000 are not.
        assertFalse(request.isRetryable(30011));
        assertFalse(request.isRetryable(29999));
        assertFalse(request.isRetryable(40000));
        assertTrue(request.isRetryable(40001));
        assertTrue(request.isRetryable(30000));
    }
}
