/*
 * Uses the DynamicBridge delegate that the app installed at startup; the non-null assertion fails
 * if startup did not register one. One test checks which web links and schemes start an activity.
 * The other points the toggle document at a temporary file and reads toggles and params through
 * the bridge.
 */
package com.peltelin.driver.dynamic

import android.app.Application
import android.content.Intent
import com.didichuxing.apollo.sdk.Apollo
import com.kflower.libdynamic.bridge.DynamicBridge
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BridgeDelegateTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val bridge = DynamicBridge.getDelegate()!!

    @After
    fun tearDown() {
        System.clearProperty(Apollo.DOCUMENT_PROPERTY)
        Apollo.reload()
    }

    @Test
    fun webLinksAndSchemesOpenFromTheStartedBridge() {
        // A null context still starts the page, as the activity recorded on the application shows.
        bridge.startWebActivity(null, "https://help.example/page")
        assertEquals("https://help.example/page", shadowOf(app).nextStartedActivity.dataString)
        bridge.onHandleScheme(app, "http://help.example/a")
        val web = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, web.action)
        assertEquals("http://help.example/a", web.dataString)
        // no page of the app handles this scheme
        bridge.onHandleScheme(app, "driver://nowhere")
        // A scheme that no page handles starts nothing rather than throwing.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun apolloReadsTheToggleDocument() {
        val doc = File.createTempFile("toggles", ".json")
        doc.writeText("""{"dyn_on": {"allow": true, "params": {"title": "hi"}}}""")
        System.setProperty(Apollo.DOCUMENT_PROPERTY, doc.path)
        Apollo.reload()
        // A toggle missing from the document reads as off even with true as the default, while a
        // null name returns the default as given.
        assertTrue(bridge.getApollo("dyn_on", false))
        assertFalse(bridge.getApollo("dyn_off", true))
        assertTrue(bridge.getApollo(null, true))
        // A missing toggle gives the default param, while a null name gives null rather than the
        // default.
        assertEquals("hi", bridge.getApolloStringParam("dyn_on", "title", "d"))
        assertEquals("d", bridge.getApolloStringParam("dyn_off", "title", "d"))
        assertNull(bridge.getApolloStringParam(null, "title", "d"))
    }
}
