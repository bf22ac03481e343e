/*
 * Calls every EventNotifier report method, including with null and empty arguments, and checks
 * that none of them adds a log entry while reporting is disabled.
 */
package com.didi.hummerx.bundle.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class EventNotifierTest {

    @Test
    public void reportsNothingWhileDisabled() {
        // Counts the logs already there, so entries from outside this test do not affect the
        // comparison.
        int before = ShadowLog.getLogs().size();

        EventNotifier.reportError("bundle_load", "failed");
        EventNotifier.reportWarning("bundle_load", null);
        EventNotifier.reportInfo(null, "info");
        EventNotifier.reportDebug("", "");
        EventNotifier.reportTrace("trace", "msg");
        EventNotifier.notifyEvent("event", "msg");

        // An unchanged count means none of the calls logged anything, null and empty arguments
        // included.
        assertEquals(before, ShadowLog.getLogs().size());
    }
}
