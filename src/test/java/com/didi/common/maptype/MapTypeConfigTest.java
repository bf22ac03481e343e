/*
 * Robolectric tests of MapTypeConfig. One test checks how resolveMapVendor picks a vendor from the
 * requested one, the app package and the toggles. The other checks three feature switches before
 * and after toggles are loaded from a temporary JSON document that Apollo is pointed at.
 */
package com.didi.common.maptype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;

import com.didi.common.map.MapVendor;
import com.didichuxing.apollo.sdk.Apollo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MapTypeConfigTest {

    @After
    public void tearDown() {
        // Clearing the property and reloading keeps one test's toggles from reaching the next
        // test, which relies on every toggle being off at its start.
        System.clearProperty(Apollo.DOCUMENT_PROPERTY);
        Apollo.reload();
    }

    /**
     * Writes the JSON to a temp file, points Apollo.DOCUMENT_PROPERTY at it and reloads, so the
     * next toggle reads see these values.
     */
    private static void toggles(String json) throws Exception {
        File doc = File.createTempFile("toggles", ".json");
        doc.deleteOnExit();
        Files.write(doc.toPath(), json.getBytes(StandardCharsets.UTF_8));
        System.setProperty(Apollo.DOCUMENT_PROPERTY, doc.getPath());
        Apollo.reload();
    }

    /**
     * Only the context from getApplicationContext reports the given package; the outer wrapper
     * still reports the test application's own package.
     */
    private static Context app(final String packageName) {
        final Context app = RuntimeEnvironment.getApplication();
        return new ContextWrapper(app) {
            @Override
            public Context getApplicationContext() {
                return new ContextWrapper(app) {
                    @Override
                    public String getPackageName() {
                        return packageName;
                    }
                };
            }
        };
    }

    @Test
    public void vendorFollowsThePackageAndItsToggles() throws Exception {
        Context own = RuntimeEnvironment.getApplication();
        // A null request on the test application gives the vendor that the comments below call the
        // default, and an explicit request is kept.
        assertEquals(MapVendor.DIDI, MapTypeConfig.resolveMapVendor(null, own));
        assertEquals(MapVendor.GOOGLE, MapTypeConfig.resolveMapVendor(MapVendor.GOOGLE, own));
        assertEquals(MapVendor.GOOGLE, MapTypeConfig.resolveMapVendor(MapVendor.GOOGLE, app("com.sdu.didi.psnger")));
        // The psnger package keeps one requested vendor but turns the other into the default.
        assertEquals(MapVendor.DIDI, MapTypeConfig.resolveMapVendor(MapVendor.TENCENT, app("com.sdu.didi.psnger")));
        // The driver packages and one rider package turn a default request into another vendor;
        // the two rider packages differ only by a leading "x." segment, and only the one with it
        // is switched.
        assertEquals(MapVendor.GOOGLE, MapTypeConfig.resolveMapVendor(MapVendor.DIDI, app("com.app99.driver")));
        assertEquals(MapVendor.GOOGLE, MapTypeConfig.resolveMapVendor(MapVendor.DIDI, app("com.didiglobal.driver")));
        assertEquals(MapVendor.GOOGLE, MapTypeConfig.resolveMapVendor(MapVendor.DIDI, app("x.didiglobal.rider")));
        assertEquals(MapVendor.DIDI, MapTypeConfig.resolveMapVendor(MapVendor.DIDI, app("didiglobal.rider")));

        // Before any toggles, the gsui package gets the default and the provider package keeps its
        // request; once both toggles are on, the gsui request becomes the third vendor and the
        // provider request becomes the default.
        assertEquals(MapVendor.DIDI, MapTypeConfig.resolveMapVendor(MapVendor.GOOGLE, app("com.sdu.didi.gsui")));
        assertEquals(MapVendor.TENCENT, MapTypeConfig.resolveMapVendor(MapVendor.TENCENT, app("com.didichuxing.provider")));
        toggles("{\"didimap_android_new_map_type_toggle\": true, \"sofa_driver_didi_map\": {\"allow\": true}}");
        assertEquals(MapVendor.TENCENT, MapTypeConfig.resolveMapVendor(MapVendor.GOOGLE, app("com.sdu.didi.gsui")));
        assertEquals(MapVendor.DIDI, MapTypeConfig.resolveMapVendor(MapVendor.TENCENT, app("com.didichuxing.provider")));
    }

    @Test
    public void featureSwitchesReadTheirToggles() throws Exception {
        assertFalse(MapTypeConfig.isMapTypeToggleEnabled());
        assertEquals("", MapTypeConfig.getNaviFeature());
        // With no document loaded, every switch reads as off and the navi feature reads as "".
        assertFalse(MapTypeConfig.isHawaiiGoogleTileEnabled(app("com.sdu.didi.psnger")));

        toggles("{\"didimap_android_map_type_toggle\": true,"
                + " \"didimap_android_hwi_navi_feature_toggle\": {\"allow\": true, \"params\": {\"NAVI_FEATURE\": \"lane,bobao\"}},"
                + " \"hawaii_show_google_tile_toggle\": true}");
        assertTrue(MapTypeConfig.isMapTypeToggleEnabled());
        // The navi feature is the raw NAVI_FEATURE text from its toggle's params.
        assertEquals("lane,bobao", MapTypeConfig.getNaviFeature());
        assertTrue(MapTypeConfig.isHawaiiGoogleTileEnabled(app("com.sdu.didi.psnger")));
        // The tile switch also needs the psnger package: the test application and a null context
        // both give false, and the null context does not throw.
        assertFalse(MapTypeConfig.isHawaiiGoogleTileEnabled(RuntimeEnvironment.getApplication()));
        assertFalse(MapTypeConfig.isHawaiiGoogleTileEnabled(null));
    }
}
