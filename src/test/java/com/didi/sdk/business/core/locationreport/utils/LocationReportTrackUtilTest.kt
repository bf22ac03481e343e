/*
 * Checks the sampling of location report failure tracking. A toggle document written to a temp
 * file sets a countdown, and tracked events are counted in the Robolectric log under the tracker
 * tag. The failure counter carries over between calls, so it is reset before the toggles are
 * reloaded.
 */
package com.didi.sdk.business.core.locationreport.utils

import com.didi.sdk.business.api.ToggleFactory
import com.didichuxing.apollo.sdk.Apollo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LocationReportTrackUtilTest {

    /**
     * Counts logged events whose message starts with the failure event name, whatever the error
     * type.
     */
    private fun failEvents() = ShadowLog.getLogsForTag("OmegaTracker").count { it.msg.startsWith("tech_loc_report_fail") }

    @After
    fun tearDown() {
        System.clearProperty(Apollo.DOCUMENT_PROPERTY)
        ToggleFactory.getInstance().reload()
    }

    @Test
    fun everyThirdFailureIsTrackedWhileTheToggleSetsALimit() {
        val doc = File.createTempFile("toggles", ".json").apply {
            writeText("""{"kfdriver_mixing_err_report": {"allow": true, "params": {"loc_report_err_count_down": 3}}}""")
            deleteOnExit()
        }
        System.setProperty(Apollo.DOCUMENT_PROPERTY, doc.path)
        // Reset first, so that failures left over from other tests cannot shift where the third
        // one falls.
        LocationReportTrackUtil.resetLocReportErrCount()
        ToggleFactory.getInstance().reload()
        repeat(2) { LocationReportTrackUtil.trackLocReportErr(LocationReportTrackUtil.ERR_TYPE_LOC_EMPTY) }
        assertEquals(0, failEvents())
        // The third failure, of a different error type, is the one tracked, so the count runs
        // across error types.
        LocationReportTrackUtil.trackLocReportErr(LocationReportTrackUtil.ERR_TYPE_REPORT_EXCEPTION)
        assertEquals(1, failEvents())
        System.clearProperty(Apollo.DOCUMENT_PROPERTY)
        ToggleFactory.getInstance().reload()
        // With the toggle removed and reloaded, three more failures add no event.
        repeat(3) { LocationReportTrackUtil.trackLocReportErr(LocationReportTrackUtil.ERR_TYPE_LOC_EMPTY) }
        assertEquals(1, failEvents())
    }
}
