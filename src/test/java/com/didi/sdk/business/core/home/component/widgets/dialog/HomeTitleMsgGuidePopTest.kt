/*
 * Checks the home title message bubble, which is shown on an anchor view with an image URL, a jump
 * link and a text. The test serves the image from a local MockWebServer that answers 404. The load
 * completes asynchronously, so the popup is found by polling, after which the test reads the text
 * and image views and taps the bubble.
 */
package com.didi.sdk.business.core.home.component.widgets.dialog

import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import com.didi.sdk.business.core.home.R
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeTitleMsgGuidePopTest {

    @Test
    fun bubbleShowsCutTextWhenTheImageFailsAndATapJumps() {
        val server = MockWebServer()
        // A 404 makes the image load fail, which is the case where the bubble falls back to text
        // only.
        server.enqueue(MockResponse().setResponseCode(404))
        server.start()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val anchor = View(activity)
        activity.setContentView(anchor)
        HomeTitleMsgGuidePop(anchor).show(server.url("/pop.png").toString(), "https://example.org/msg", "0123456789ABCDEF")
        var pop: PopupWindow? = null
        val deadline = System.currentTimeMillis() + 5000
        // Sleeping gives the load time to finish, and idling delivers its result on the main
        // looper. The 5 s deadline keeps a failed load from hanging the test, after which pop!!
        // throws.
        while (pop == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
            pop = shadowOf(activity.application).latestPopupWindow
        }
        val content = pop!!.contentView
        // The 16-character text is cut to its first 11 characters followed by three dots.
        assertEquals("0123456789A...", content.findViewById<TextView>(R.id.tv_msg)!!.text.toString())
        assertEquals(View.GONE, content.findViewById<View>(R.id.niv_image)!!.visibility)
        content.findViewById<View>(R.id.home_msg_pop)!!.performClick()
        // The tap starts an activity whose data is the link passed to show.
        assertEquals(Uri.parse("https://example.org/msg"), shadowOf(activity).nextStartedActivity.data)
        server.shutdown()
    }
}
