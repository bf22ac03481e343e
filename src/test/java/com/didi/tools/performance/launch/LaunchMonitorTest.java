/*
 * Drives the launch monitor through the toggle document. Each setup writes a temporary JSON
 * document holding the speed monitor toggle, points the document property at it, reloads the
 * toggles and runs LaunchMonitor.init, which copies the toggle's params into SpeedPreferences. One
 * test checks how those params are stored and cleared. The other records launch data through
 * PerformanceLaunch and reads the single launch event back from the log. tearDown removes the
 * property and reloads, so no toggle state reaches the next test.
 */
package com.didi.tools.performance.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.didi.tools.performance.PerformanceLaunch;
import com.didi.tools.performance.util.SpeedPreferences;
import com.didichuxing.apollo.sdk.Apollo;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LaunchMonitorTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        System.clearProperty(Apollo.DOCUMENT_PROPERTY);
        Apollo.reload();
    }

    /** Sets the speed monitor toggle through the toggle document and starts the monitor again. */
    private void speedMonitor(String params) throws Exception {
        // The params argument is spliced in as raw JSON, so callers pass an object literal whose
        // flags are strings such as "1".
        File doc = tmp.newFile();
        Files.write(doc.toPath(), ("{\"app_speed_monitor\": {\"allow\": true, \"params\": " + params + "}}")
                .getBytes(StandardCharsets.UTF_8));
        System.setProperty(Apollo.DOCUMENT_PROPERTY, doc.getPath());
        Apollo.reload();
        LaunchMonitor.init(app);
    }

    /**
     * Counts only messages with the launch event prefix, so events of other kinds under the same
     * tag do not change the count.
     */
    private static int launchReports() {
        int n = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("OmegaTracker")) {
            if (item.msg.startsWith("tech_dagger_launch ")) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void speedSettingsAreStoredUnderTheirKeys() throws Exception {
        speedMonitor("{\"is_page_speed_enable\": \"1\", \"is_launch_speed_enable\": \"0\", \"page_config\": \"{pages:[home]}\"}");
        SpeedPreferences prefs = SpeedPreferences.getInstance(app);
        assertTrue(prefs.getBoolean(SpeedPreferences.pageSpeedEnableKey, false));
        assertFalse(prefs.getBoolean(SpeedPreferences.launchSpeedEnableKey, true));
        assertEquals("{pages:[home]}", prefs.getString(SpeedPreferences.netConfigKey, ""));

        // With the property cleared and the toggles reloaded, the monitor toggle is off. init must
        // then reset the page flag to false and remove the stored config rather than keep the old
        // values.
        System.clearProperty(Apollo.DOCUMENT_PROPERTY);
        Apollo.reload();
        LaunchMonitor.init(app);
        assertFalse(prefs.getBoolean(SpeedPreferences.pageSpeedEnableKey, true));
        assertFalse(prefs.contains(SpeedPreferences.netConfigKey));
    }

    @Test
    public void selfLaunchSendsTheRecord() throws Exception {
        speedMonitor("{\"is_launch_speed_enable\": \"1\"}");
        PerformanceLaunch.record("application_create", 120);
        Map<String, Object> page = new HashMap<>();
        page.put("name", "home");
        PerformanceLaunch.record(Collections.singletonMap("pages", Collections.singletonList(page)));
        PerformanceLaunch.reportSelfLaunch(Collections.singletonMap("process1", 30));
        assertEquals(1, launchReports());
        String msg = ShadowLog.getLogsForTag("OmegaTracker").get(ShadowLog.getLogsForTag("OmegaTracker").size() - 1).msg;
        // The JSON is cut from just after "extras=" (seven characters) up to but not including the
        // last closing brace. This works only if the message wraps the extras in one more brace.
        JSONObject extras = new JSONObject(msg.substring(msg.indexOf("extras=") + 7, msg.lastIndexOf('}')));
        // A self launch is reported with mode 3 and its matching name. Values from record(name,
        // value) land in customs, the map from record(map) supplies pages, and the map given to
        // reportSelfLaunch is merged into the top level, as process1 = 30 shows.
        assertEquals(3, extras.getJSONObject("basics").getInt("launchMode"));
        assertEquals("自启动", extras.getJSONObject("basics").getString("launchModeName"));
        assertEquals(120, extras.getJSONObject("customs").getInt("application_create"));
        assertEquals("home", extras.getJSONArray("pages").getJSONObject(0).getString("name"));
        assertEquals(30, extras.getInt("process1"));

        // The record starts anew, and with launch speed off nothing is sent.
        speedMonitor("{\"is_launch_speed_enable\": \"0\"}");
        // Null extras are accepted, and the count stays at 1 because the launch flag is now off.
        PerformanceLaunch.reportSelfLaunch(null);
        assertEquals(1, launchReports());
    }
}
