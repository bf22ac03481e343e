/*
 * Checks how many retries ReqRetryManager allows for a toggle name and parameter key read through
 * Apollo. With no toggle document, no retries are allowed. After a temporary document is loaded, a
 * times parameter of 3 sets the limit, and a toggle given as a bare true gives 5.
 */
package com.peltelin.driver.order_serving.serving.util

import com.didichuxing.apollo.sdk.Apollo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ReqRetryManagerTest {

    @After
    fun tearDown() {
        System.clearProperty(Apollo.DOCUMENT_PROPERTY)
        Apollo.reload()
    }

    private fun retries(manager: ReqRetryManager): Int {
        var n = 0
        // The cap of 10 stops the loop if needRetry never turns false.
        while (manager.needRetry() && n < 10) {
            manager.retry()
            n++
        }
        manager.retryFinish()
        return n
    }

    @Test
    fun retryLimitFollowsToggle() {
        val off = ReqRetryManager("retry_toggle", "times")
        assertEquals(0, retries(off))

        val doc = File.createTempFile("toggles", ".json")
        doc.writeText("""{"retry_toggle": {"allow": true, "params": {"times": 3}}, "retry_default": true}""")
        System.setProperty(Apollo.DOCUMENT_PROPERTY, doc.path)
        Apollo.reload()
        // The same instance that allowed 0 now allows 3, so the toggle is read when retries are
        // checked, not at construction.
        assertEquals(3, retries(off))
        assertEquals(5, retries(ReqRetryManager("retry_default", "times")))
    }
}
