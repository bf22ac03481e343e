/*
 * Checks the map helpers on a plain Map. It covers camera moves and their zoom rules, centring
 * checks that notify a POI selector, map levels and drag sensing ranges read from a toggle
 * document or from defaults, and geometry helpers. Animated moves only advance when the main
 * looper is idled for a span of time, which idle does. tearDown clears the toggle document so the
 * defaults return for the next test.
 */
package com.didi.sdk.map.common.base.util

import android.os.Looper
import com.didi.common.map.Map
import com.didi.common.map.MapVendor
import com.didi.common.map.model.LatLng
import com.didi.sdk.map.common.base.model.HpCommonPoiMarker
import com.didi.sdk.map.common.base.selector.core.CommonPoiSelector
import com.didi.sdk.map.common.base.widget.CommonPoiSelectMarkerView
import com.didi.sdk.util.ScreenUtil
import com.didichuxing.apollo.sdk.Apollo
import com.sdk.poibase.model.RpcPoi
import com.sdk.poibase.model.RpcPoiBaseInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MapHelpersTest {
    private val a = LatLng(39.9, 116.3)
    private val b = LatLng(31.2, 121.4)

    @After
    fun tearDown() {
        System.clearProperty(Apollo.DOCUMENT_PROPERTY)
        Apollo.reload()
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun moveCameraAppliesTheZoomRules() {
        val map = Map()
        // An explicit zoom is used as given.
        MapCameraHelper.moveCamera(map, a, false, 16f)
        assertEquals(16f, map.cameraPosition.zoom)
        // A zoom of 0 does not keep the previous 16: this instant move lands at 18, and the
        // animated one below ends at 15.
        MapCameraHelper.moveCamera(map, b, false, 0f)
        assertEquals(18f, map.cameraPosition.zoom)
        MapCameraHelper.moveCamera(map, a, true, 0f)
        // An animated move leaves the camera where it was until the looper runs, and 100 ms is
        // enough for it to finish.
        assertEquals(b, map.cameraPosition.target)
        idle(100)
        assertEquals(a, map.cameraPosition.target)
        assertEquals(15f, map.cameraPosition.zoom)
        // a new move stops the running animation; the plain overload keeps the zoom
        MapCameraHelper.moveCamera(map, b)
        MapCameraHelper.moveCamera(map, a, false)
        idle(200)
        assertEquals(a, map.cameraPosition.target)
        assertEquals(15f, map.cameraPosition.zoom)
    }

    @Test
    fun selectorIsToldOnlyWhenTheMapIsCentredOnItsPoi() {
        val poi = RpcPoi().apply { base_info = RpcPoiBaseInfo().apply { lat = a.latitude; lng = a.longitude } }
        var centred = 0
        val selector = object : CommonPoiSelector {
            override fun getSelectedPoi() = poi
            override fun isActive() = true
            override fun onMapCentered() { centred++ }
        }
        val marker = HpCommonPoiMarker(CommonPoiSelectMarkerView(RuntimeEnvironment.getApplication()))
        val map = Map()
        // 0.000005 degrees of latitude, about half a metre, is close enough to count as centred on
        // the POI.
        MapCameraHelper.moveCamera(map, LatLng(a.latitude + 0.000005, a.longitude), false)
        MapCameraHelper.selectMarkerWhenCentered(map, marker, selector, 50)
        // Idling for 1 s lets the delayed check run, and it notifies the selector once.
        idle(1000)
        assertEquals(1, centred)
        // When the map is centred far from the POI, the same check does not notify.
        MapCameraHelper.moveCamera(map, b, false)
        MapCameraHelper.selectMarkerWhenCentered(map, marker, selector, 50)
        idle(1000)
        assertEquals(1, centred)
    }

    @Test
    fun levelsAndAdsorbRatesComeFromTogglesOrDefaults() {
        val ctx = RuntimeEnvironment.getApplication()
        val h = ScreenUtil.getScreenHeight(ctx).toDouble()
        // Empty and unknown keys both give the default level of 17, and the minimum level key
        // defaults to 14.
        assertEquals(17f, MapLevels.levelFor(""))
        assertEquals(17f, MapLevels.levelFor("NORMAL_maplevel"))
        assertEquals(14f, MapLevels.levelFor(MapLevels.minLevelKey))
        assertEquals(15f, MapLevels.getOverlayLevel())
        // By default the destination range accepts 5% of the screen height but not 10%.
        assertTrue(SensingHelper.isWithinRange(h * 0.05, 0, ctx, SensingHelper.destinationSensingTypeKey))
        assertFalse(SensingHelper.isWithinRange(h * 0.1, 0, ctx, SensingHelper.destinationSensingTypeKey))

        val doc = File.createTempFile("toggles", ".json")
        // The toggles raise the destination range to 0.2 and lower the minimum map level to 12.5.
        doc.writeText("""{"map_dropoff_confirm_dragmap":{"allow":true,"params":{"max_range":"0.2"}},
            "map_dropoff_confirm_bestview_maplevel_Android":{"allow":true,"params":{"min_maplevel":12.5}}}""")
        System.setProperty(Apollo.DOCUMENT_PROPERTY, doc.path)
        Apollo.reload()
        assertEquals(12.5f, MapLevels.levelFor(MapLevels.minLevelKey))
        // the destination reads the drop-off drag toggle, the departure its own (off) toggle
        assertTrue(SensingHelper.isWithinRange(h * 0.1, 0, ctx, SensingHelper.destinationSensingTypeKey))
        assertFalse(SensingHelper.isWithinRange(h * 0.1, 0, ctx, SensingHelper.syncDepartureSensingTypeKey))
        // A second argument of 1 rejects even 2% of the screen height, and a negative distance is
        // rejected.
        assertFalse(SensingHelper.isWithinRange(h * 0.02, 1, ctx, SensingHelper.destinationSensingTypeKey))
        assertFalse(SensingHelper.isWithinRange(-1.0, 0, ctx, SensingHelper.destinationSensingTypeKey))
    }

    @Test
    fun geoRulesAndIndexValues() {
        // One degree of latitude is about 111,190 m, and the check allows 10 m either way.
        assertEquals(111190.0, GeoUtils.distance(116.0, 39.0, 116.0, 40.0), 10.0)
        assertEquals("wgs84", GeoUtils.coordinateSystem(MapVendor.GOOGLE))
        assertEquals("gcj02", GeoUtils.coordinateSystem(MapVendor.DIDI))
        // 0.000009 degrees (about 1 m) counts as the same point, while 0.00002 degrees (about 2.2
        // m) does not.
        assertTrue(GeoUtils.isNearlyEqual(a, LatLng(a.latitude + 0.000009, a.longitude)))
        assertFalse(GeoUtils.isNearlyEqual(a, LatLng(a.latitude + 0.00002, a.longitude)))
        // Two empty POIs are not treated as the same.
        assertFalse(GeoUtils.isSamePoi(RpcPoi(), RpcPoi()))
        assertEquals(68, MapIndexValues.indexValue(16))
        assertEquals(0, MapIndexValues.indexValue(12))
    }
}
