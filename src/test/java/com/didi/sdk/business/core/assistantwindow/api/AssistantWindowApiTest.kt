/*
 * Checks the states of the floating assistant window through the AssistantWindowApi singleton.
 * Expanding attaches and shows it, collapsing keeps it visible, hiding makes it invisible, and
 * expanding again undoes the hide. All of this happens only when overlays may be drawn.
 */
package com.didi.sdk.business.core.assistantwindow.api

import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class AssistantWindowApiTest {

    private val api = AssistantWindowApi.getInstance()

    @After
    fun tearDown() {
        // The api is a shared singleton, so destroying it resets the window state between tests.
        api.destroy()
    }

    @Test
    fun floatWindowExpandsCollapsesAndHides() {
        ShadowSettings.setCanDrawOverlays(true)
        api.expand()
        assertTrue(api.isAttached && api.isVisible && api.isExpanded)
        api.collapse()
        assertTrue(api.isVisible)
        assertFalse(api.isExpanded)
        api.hide()
        assertTrue(api.isHidden)
        assertFalse(api.isVisible)
        // Expanding after a hide clears the hidden flag as well as showing the window.
        api.expand()
        assertTrue(api.isVisible && api.isExpanded && !api.isHidden)
    }

    @Test
    fun withoutOverlayPermissionNoWindowIsAttached() {
        ShadowSettings.setCanDrawOverlays(false)
        api.expand()
        // With overlays denied, expand leaves nothing attached and nothing visible.
        assertFalse(api.isAttached || api.isVisible)
    }
}
