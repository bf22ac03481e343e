/*
 * Reports an engine-start event with the config-update indicator for a tracking object made by
 * TrackReporter.track, then reads the newest message under the tracker's tag. That message must
 * carry the event name and the o_xenv value release.
 */
package com.didichuxing.pkg.download.report

import com.didi.crossplatform.track.model.EngineItem
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class TrackReporterTest {

    @Test
    fun engineEventCarriesTheAppProvidersXenv() {
        TrackReporter.trackNoPkgCommonEngineStart(TrackReporter.track("m"), EngineItem.CommonIndicator.UPDATE_CONFIG)
        val event = ShadowLog.getLogsForTag("OmegaTracker").last().msg
        assertTrue(event, event.startsWith("tech_engine_start ") && event.contains("o_xenv=release"))
    }
}
