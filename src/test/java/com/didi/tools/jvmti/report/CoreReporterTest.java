/*
 * Checks that CoreReporter's singleton sends a state map as one tracking event. The test reports
 * the enable state with a null error, then reads the newest message logged under the tracker's
 * tag. That message must start with the event name and hold each entry as key=value.
 */
package com.didi.tools.jvmti.report;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CoreReporterTest {

    @Test
    public void jvmtiStateGoesOutUnderTheApmKey() {
        Map<String, Object> info = new HashMap<>();
        info.put(CoreReporter.JVMTI_STATE, CoreReporter.ENABLE);
        info.put(CoreReporter.ERROR, null);
        CoreReporter.INSTANCE.report(info);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("OmegaTracker");
        String msg = logs.get(logs.size() - 1).msg;
        assertTrue(msg, msg.startsWith("tech_jvmti_apm "));
        assertTrue(msg, msg.contains("jvmti_state=enable"));
        // A null value stays in the event and is printed as the text null rather than dropped.
        assertTrue(msg, msg.contains("error=null"));
    }
}
