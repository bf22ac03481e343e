/*
 * Exercises the dispatch dialogs under Robolectric. A message whose payload carries a hook-info
 * JSON string is parsed into dialog info, shown as a bottom-style dialog fragment, and then read
 * back through its views. Each show is followed by idling the main looper, because the fragment
 * transaction only runs when the looper drains, and timed idling then drives the button
 * countdowns. Envelope dialogs are checked only by counting the fragments in the manager.
 */
package com.didi.sdk.business.core.dispatch.util

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.DialogManager
import com.didi.sdk.business.api.messenger.MessageListener
import com.didi.sdk.business.api.messenger.model.DmcMessage
import com.didi.sdk.business.core.dispatch.model.DispatchDmcData
import com.didi.sdk.business.view.R
import com.didi.sdk.business.view.dialog.kf.bottom_style.KfDialogFragment
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DispatchDialogUtilsTest {

    /**
     * A no-op receiver. The message constructor needs one, and these tests never deliver anything
     * to it.
     */
    private val listener = object : MessageListener<DispatchDmcData.Data> {
        override fun onMessage(message: DmcMessage<DispatchDmcData.Data>) {}
    }

    /**
     * Builds a message whose JSON holds the hook info as a string under hookInfoJson. With null
     * the key is left out entirely, which is the empty case the parser must turn into null.
     */
    private fun message(hookInfo: JSONObject?) = DmcMessage(
        JSONObject().apply { if (hookInfo != null) put("hookInfoJson", hookInfo.toString()) }, listener)

    /** Shows the dialog the message describes and returns its button texts. */
    private fun showButtons(activity: FragmentActivity, hookInfo: JSONObject): List<String> {
        DispatchDialogUtils.showCommonDialog(activity, DispatchDialogUtils.getDmcHookInfo(message(hookInfo)))
        // Without this idle the dialog's commit is still queued, and the lookup by tag below would
        // find nothing.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag(DialogManager.TAG) as KfDialogFragment
        assertEquals(hookInfo.getString("title"), dialog.requireView().findViewById<TextView>(R.id.kf_dialog_title)!!.text.toString())
        val group = dialog.requireView().findViewById<ViewGroup>(R.id.kf_dialog_button_group)!!
        // Buttons are read in layout order, so comparing the returned list also checks that the
        // order of the button array is kept.
        return (0 until group.childCount).map { (group.getChildAt(it) as TextView).text.toString() }
    }

    @Test
    fun dialogFromDmcMessageShowsItsButtonsAndClosesAfterTheLongestCountdown() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val hookInfo = JSONObject("""{"title":"Order changed","content":"Please check","button":[
            {"text":"OK","is_highlight":true,"type":1,"btnCountDown":3},{"text":"Later","type":0,"btnCountDown":5}]}""")
        // Each label gets its countdown appended in seconds, so OK with a countdown of 3 reads
        // OK(3s).
        assertEquals(listOf("OK(3s)", "Later(5s)"), showButtons(activity, hookInfo))
        // 4.8 s is past the 3 s countdown but short of the 5 s one, so the dialog must still be
        // present. Another 0.4 s reaches 5.2 s and it must be gone, which shows the close waits
        // for the longest countdown rather than the first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4800))
        assertTrue(activity.supportFragmentManager.findFragmentByTag(DialogManager.TAG) != null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertNull(activity.supportFragmentManager.findFragmentByTag(DialogManager.TAG))
    }

    @Test
    fun dialogWithoutButtonsGetsTheKnowButton() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val hookInfo = JSONObject("""{"title":"Notice","button":[]}""")
        // An empty button array is replaced by a single button whose text is the dispatch module's
        // know string.
        assertEquals(listOf(activity.getString(com.didi.sdk.business.core.dispatch.R.string.hh_dispatch_know)),
            showButtons(activity, hookInfo))
    }

    @Test
    fun emptyOrBadHookInfoGivesNoDialogInfo() {
        // Both a missing key and a value that is not valid JSON yield null rather than throwing.
        assertNull(DispatchDialogUtils.getDmcHookInfo(message(null)))
        val bad = DmcMessage(JSONObject().put("hookInfoJson", "{not json"), listener)
        assertNull(DispatchDialogUtils.getDmcHookInfo(bad))
    }

    @Test
    fun envelopeNeedsAMessage() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fm = activity.supportFragmentManager
        // Neither a null pop info nor one with an empty message may add a fragment. Only the third
        // call, which has text, adds exactly one.
        DispatchDialogUtils.showEnvelopeDialog(fm, activity, null)
        DispatchDialogUtils.showEnvelopeDialog(fm, activity, DispatchDmcData.PopInfo(""))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, fm.fragments.size)
        DispatchDialogUtils.showEnvelopeDialog(fm, activity, DispatchDmcData.PopInfo("A red envelope"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, fm.fragments.size)
    }
}
