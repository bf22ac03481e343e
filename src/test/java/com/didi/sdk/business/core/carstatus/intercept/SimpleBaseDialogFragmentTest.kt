/*
 * Checks the window attributes SimpleBaseDialogFragment applies when shown. By default the dialog
 * is full width, wraps its height, sits at the bottom and dims the background by 0.4. With a
 * DialogConfig it takes the given size, gravity and cancelable flag.
 */
package com.didi.sdk.business.core.carstatus.intercept

import android.os.Looper
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SimpleBaseDialogFragmentTest {

    /**
     * Shows the fragment in a fresh activity and idles the main looper, so the dialog is created
     * and its window attributes are applied before they are read.
     */
    private fun show(fragment: SimpleBaseDialogFragment): WindowManager.LayoutParams {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        fragment.show(activity.supportFragmentManager, "dialog")
        shadowOf(Looper.getMainLooper()).idle()
        return fragment.dialog!!.window!!.attributes
    }

    @Test
    fun defaultConfigShowsFullWidthAtTheBottom() {
        val attributes = show(SimpleBaseDialogFragment())
        assertEquals(WindowManager.LayoutParams.MATCH_PARENT, attributes.width)
        assertEquals(WindowManager.LayoutParams.WRAP_CONTENT, attributes.height)
        assertEquals(Gravity.BOTTOM, attributes.gravity)
        assertEquals(0.4f, attributes.dimAmount, 0.001f)
    }

    @Test
    fun configuredSizeDirectionAndCancelableApply() {
        val fragment = SimpleBaseDialogFragment()
        // The build block sets a 300 by 200 size, the centre direction and no cancelling. The
        // centre direction comes out as Gravity.CENTER.
        fragment.setConfig(SimpleBaseDialogFragment.DialogConfig.build {
            width = 300
            height = 200
            dialogDirection = SimpleBaseDialogFragment.DialogConfig.DialogDirection.CENTER
            isCancelable = false
        })
        val attributes = show(fragment)
        assertEquals(300, attributes.width)
        assertEquals(200, attributes.height)
        assertEquals(Gravity.CENTER, attributes.gravity)
        // Cancelable is read from the dialog's shadow, because the window attributes do not carry
        // it.
        assertFalse(shadowOf(fragment.dialog).isCancelable)
    }
}
