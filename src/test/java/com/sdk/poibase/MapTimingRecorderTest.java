/*
 * Checks MapTimingRecorder, a shared instance expected to keep the first value of each field in a
 * cycle and log one map_element_show_time event under the OmegaTracker tag. It also checks that
 * MapLog hands a timestamped line to its listener while DebugConfig.enabled is set. Events are
 * read back from Robolectric's ShadowLog, and each test resets the static state it changes.
 */
package com.sdk.poibase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MapTimingRecorderTest {

    /**
     * Keeps only messages that start with the event name and a space, so other output under the
     * same tag is ignored.
     */
    private static List<String> events() {
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("OmegaTracker")) {
            if (item.msg.startsWith("map_element_show_time ")) {
                events.add(item.msg);
            }
        }
        return events;
    }

    @Test
    public void keepsFirstValuesAndSendsOneEventPerCycle() {
        MapTimingRecorder recorder = MapTimingRecorder.getInstance();
        // The instance is shared, so values left by an earlier test are cleared before the cycle
        // starts.
        recorder.clear();
        recorder.setMapVendor(1);
        // Second calls in a cycle are expected to be ignored, so vendor stays 1, pin time 100 and
        // annotation time 300.
        recorder.setMapVendor(2);
        recorder.setPinRequest(116.1, 39.1, 100L);
        recorder.setPinRequest(116.2, 39.2, 200L);
        recorder.setAnnotationUpdate(116.3, 39.3, 300L);
        recorder.setAnnotationUpdate(116.4, 39.4, 400L);
        // Ends the cycle and sends the event; map_create_time was never set and is expected to be
        // -1.
        recorder.fillDefaults();

        List<String> events = events();
        assertEquals(1, events.size());
        String event = events.get(0);
        // The key must follow a brace or space and the value must end at a comma or brace, so
        // map_vendor=12, or a longer key ending in map_vendor, would not match.
        assertTrue(event, event.matches(".*[{ ]map_vendor=1[,}].*"));
        assertTrue(event, event.matches(".*[{ ]pin_request_time=100[,}].*"));
        assertTrue(event, event.matches(".*[{ ]annotation_update_time=300[,}].*"));
        assertTrue(event, event.matches(".*[{ ]map_create_time=-1[,}].*"));

        // After clear a new cycle accepts fresh values. The log still holds the first event, so
        // the new one is at index 1.
        recorder.clear();
        recorder.setMapVendor(2);
        recorder.fillDefaults();
        events = events();
        assertEquals(2, events.size());
        assertTrue(events.get(1), events.get(1).matches(".*[{ ]map_vendor=2[,}].*"));
    }

    @Test
    public void verboseLinesReachTheListenerWithMillis() {
        final List<CharSequence> lines = new ArrayList<>();
        DebugConfig.enabled = true;
        MapLog.setLogListener(new MapLog.LogListener() {
            @Override
            public void onLog(CharSequence log) {
                lines.add(log);
            }
        });
        // The timestamp is taken somewhere between before and after, so the expected set holds the
        // formatted line, in the default locale, for every millisecond in that range.
        long before = System.currentTimeMillis();
        try {
            MapLog.warn("poi", "late", true);
            // Runs anything posted to the main looper while the listener is still set.
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            // Kept in finally so the static listener and flag are reset even if the call throws.
            MapLog.setLogListener(null);
            DebugConfig.enabled = false;
        }
        long after = System.currentTimeMillis();
        Set<String> expected = new HashSet<>();
        SimpleDateFormat format = new SimpleDateFormat("#HH:mm:ss.SSS ", Locale.getDefault());
        for (long t = before; t <= after; t++) {
            expected.add(format.format(new Date(t)) + "[poi] late\n");
        }
        assertEquals(1, lines.size());
        assertTrue(lines.get(0).toString(), expected.contains(lines.get(0).toString()));
    }
}
