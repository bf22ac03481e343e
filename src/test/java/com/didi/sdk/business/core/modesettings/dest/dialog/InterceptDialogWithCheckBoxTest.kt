/*
 * Shows an intercept dialog built from a dialog info with a title, a content and one button, then
 * checks the result through its views. The init callback is registered before show, and it has
 * fired by the time the looper idle has run the fragment commit. The content text is supplied only
 * so the test can confirm that the message view stays hidden.
 */
package com.didi.sdk.business.core.modesettings.dest.dialog

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo
import com.didi.sdk.business.view.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InterceptDialogWithCheckBoxTest {

    @Test
    fun initCallbackRunsAndTheMessageStaysHiddenWithButtonsMovedUp() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val info = DialogInfo().apply {
            title = "Switch mode"
            // The content is set only to prove that this dialog hides the message view anyway.
            content = "Never shown"
            button = arrayListOf(DialogInfo.DialogButtonInfo().apply { text = "OK" })
        }
        val initialised = mutableListOf<InterceptDialogWithCheckBox>()
        val dialog = InterceptDialogWithCheckBox(info)
        dialog.setOnInterceptPageInitCallBack(object : InterceptDialogWithCheckBox.OnInterceptPageInitCallBack {
            override fun onViewInit(dialog: InterceptDialogWithCheckBox) {
                initialised.add(dialog)
            }
        })
        dialog.show(activity.supportFragmentManager, "intercept")
        shadowOf(Looper.getMainLooper()).idle()
        // The callback runs exactly once and is handed the same dialog instance.
        assertSame(dialog, initialised.single())
        val view = dialog.requireView()
        assertEquals(View.GONE, view.findViewById<View>(R.id.kf_dialog_msg)!!.visibility)
        val buttons = view.findViewById<ViewGroup>(R.id.kf_dialog_button_group)!!
        assertEquals(1, buttons.childCount)
        // The group holds only the one configured button, and its top margin is 0 in this
        // hidden-message layout.
        assertEquals(0, (buttons.layoutParams as LinearLayout.LayoutParams).topMargin)
    }
}
