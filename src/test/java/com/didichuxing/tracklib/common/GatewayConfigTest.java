/*
 * Checks the static GatewayConfig. Configuring from an environment context takes the gateway URL
 * only when it is non-empty and keeps its own copy of the headers. Configuring from a tracker
 * context takes the app key and turns a null secret into an empty string.
 */
package com.didichuxing.tracklib.common;

import static org.junit.Assert.assertEquals;

import com.didichuxing.tracklib.IEnvContext;
import com.didichuxing.tracklib.ITrackerContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GatewayConfigTest {

    private static IEnvContext env(String url, Map<String, String> headers) {
        return new IEnvContext() {
            public String getUrlKop() { return url; }
            public Map<String, String> getKopHeaders() { return headers; }
        };
    }

    @Test
    public void configureKeepsDefaultsForMissingValues() {
        Map<String, String> headers = new HashMap<>();
        headers.put("kop-app", "driver");
        GatewayConfig.configure(env("", headers));
        // Changing the caller's map after configure must not reach the stored headers, so the next
        // assertion still sees driver.
        headers.put("kop-app", "changed");
        assertEquals(GatewayConfig.DEFAULT_GATEWAY_URL, GatewayConfig.getGatewayUrl());
        assertEquals("driver", GatewayConfig.getKopHeaders().get("kop-app"));

        // A non-empty URL replaces the default exactly as given, trailing ? included.
        GatewayConfig.configure(env("http://localhost/gw?", headers));
        assertEquals("http://localhost/gw?", GatewayConfig.getGatewayUrl());

        GatewayConfig.configure(new ITrackerContext() {
            public String getAppKey() { return "key"; }
            public String getAppSecret() { return null; }
        });
        assertEquals("key", GatewayConfig.getAppKey());
        assertEquals("", GatewayConfig.getAppSecret());
    }
}
