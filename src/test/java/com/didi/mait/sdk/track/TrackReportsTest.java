/*
 * Checks three reporting paths. EngineTracker and OmegaReporter events are read back from the
 * "OmegaTracker" log tag. StatReporter posts go as JSON to a local MockWebServer, whose URL is
 * placed in the "peltelin.host.mait_stat" system property before each test. It also checks that
 * EventListenerRegistry passes load events to the first listener registered for an app id. Helpers
 * find the last logged event for an id and build BundleConfig objects from id and version pairs.
 */
package com.didi.mait.sdk.track;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.didi.mait.sdk.bean.BundleConfig;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class TrackReportsTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // StatReporter posts to this property's URL; tearDown clears it so later tests do not
        // inherit the address.
        System.setProperty("peltelin.host.mait_stat", server.url("/golden/stat").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("peltelin.host.mait_stat");
        server.shutdown();
    }

    /** The last analytics event sent under eventId, as the tracker logged it. */
    private static String lastEvent(String eventId) {
        String found = null;
        // Keeps the last message that starts with the event id and a space, and returns null when
        // none matches.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("OmegaTracker")) {
            if (item.msg.startsWith(eventId + " ")) {
                found = item.msg;
            }
        }
        return found;
    }

    /**
     * Modules come as alternating id and version arguments; an odd count would make modules[i + 1]
     * run past the end.
     */
    private static BundleConfig config(String version, String... modules) {
        BundleConfig config = new BundleConfig();
        config.version = version;
        config.modules = new ArrayList<>();
        for (int i = 0; i < modules.length; i += 2) {
            BundleConfig.Module module = new BundleConfig.Module();
            module.id = modules[i];
            module.version = modules[i + 1];
            config.modules.add(module);
        }
        return config;
    }

    @Test
    public void engineReportsCarryNameAndVersion() {
        // cost_time is taken from the last argument, 42.
        EngineTracker.reportEvent("app-7", "hummer-home", "page_load", "3.1.0", true, 0, 42);
        String event = lastEvent("tech_engine_track");
        assertTrue(event, event.contains("engine_name=hummer-home"));
        assertTrue(event, event.contains("engine_version=3.1.0"));
        assertTrue(event, event.contains("item_name=page_load"));
        assertTrue(event, event.contains("cost_time=42"));

        // The item name is fixed to DOWNLOAD_BUNDLE, and error_code 7 comes from the fourth
        // argument.
        EngineTracker.reportDownloadBundle("hummer-home", "3.2.0", false, 7, 10);
        event = lastEvent("tech_engine_track");
        assertTrue(event, event.contains("item_name=DOWNLOAD_BUNDLE"));
        assertTrue(event, event.contains("engine_version=3.2.0"));
        assertTrue(event, event.contains("error_code=7"));
    }

    @Test
    public void statReportIsPostedWithItsFields() throws Exception {
        server.enqueue(new MockResponse());
        // static_version and modules come from the second config, "2" with m1:1.0 and m2:2.0, not
        // from the first.
        StatReporter.reportRemoteInstall("app-7", "8.1.0", config("1"), config("2", "m1", "1.0", "m2", "2.0"), 0, 0, 1);
        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        assertEquals("POST", request.getMethod());
        assertEquals("/golden/stat", request.getPath());
        assertTrue(request.getHeader("Content-Type").startsWith("application/json"));
        assertEquals(StatReporter.BASE_URL, request.getHeader("referer"));
        // The body is JSON whose attrs field is itself a JSON string, so it is parsed a second
        // time below.
        JSONObject body = new JSONObject(request.getBody().readUtf8());
        assertEquals("tech_mait_sdk_remote_install", body.getString("e"));
        assertEquals("android", body.getString("ot"));
        assertEquals(StatReporter.TRACKER_NAME, body.getString("pn"));
        JSONObject attrs = new JSONObject(body.getString("attrs"));
        assertEquals("app-7", attrs.getString("app_id"));
        assertEquals("8.1.0", attrs.getString("native_version"));
        assertEquals("2", attrs.getString("static_version"));
        assertEquals("m1:1.0,m2:2.0", attrs.getString("modules"));

        // A skipped status sends nothing; a load without a module reports failure.
        StatReporter.reportRemoteInstall("app-7", "8.1.0", null, null, -121, 0, 1);
        // Only one response is queued after the skipped -121 call, because only the load call is
        // expected to post.
        server.enqueue(new MockResponse());
        StatReporter.reportLoad("app-7", "8.1.0", null, "page/home", null, 0, 1);
        body = new JSONObject(server.takeRequest(10, TimeUnit.SECONDS).getBody().readUtf8());
        assertEquals("tech_mait_sdk_load", body.getString("e"));
        assertEquals("page/home", body.getString("url"));
        attrs = new JSONObject(body.getString("attrs"));
        // With no module the status is -1 and module_id 0, and with no config static_version is
        // empty.
        assertEquals(-1, attrs.getInt("status"));
        assertEquals(0, attrs.getInt("module_id"));
        assertEquals("", attrs.getString("static_version"));
        // Proves the -121 call sent no request of its own.
        assertNull(server.takeRequest(200, TimeUnit.MILLISECONDS));
    }

    @Test
    public void lifecycleEventsReachTheListenerAndOmega() {
        List<String> seen = new ArrayList<>();
        // Two listeners are registered under the same id; only the first receives events, since
        // "second listener" never appears.
        EventListenerRegistry.register("app-9", (name, params) -> seen.add(name + " " + params.get("url")));
        EventListenerRegistry.register("app-9", (name, params) -> seen.add("second listener"));
        OmegaReporter.reportLoad("app-9", "page/home", false, true, 5);
        OmegaReporter.reportLoad("app-9", "", false, true, 5);
        // The load with an empty url reached no listener, so only the page/home load is recorded.
        assertEquals(Arrays.asList("tech_mait_sdk_load page/home"), seen);
        String event = lastEvent(OmegaReporter.EVENT_LOAD);
        assertTrue(event, event.contains("app_id=app-9"));
        assertTrue(event, event.contains("is_succeed=true"));

        OmegaReporter.reportRemoteInstall("app-9", "8.1.0", config("1"), null, 2, 0, 9);
        event = lastEvent(OmegaReporter.EVENT_REMOTE_INSTALL);
        assertTrue(event, event.contains("is_mandatory=false"));
        // cur_config carries the config's toString, beginning "BundleConfig{version=1".
        assertTrue(event, event.contains("cur_config=BundleConfig{version=1"));
        assertFalse(seen.contains("second listener"));
    }
}
