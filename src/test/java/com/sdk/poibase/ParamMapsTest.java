/*
 * Checks the request maps built by AddressParam, PoiDeleteParam, PoiSelectParam and
 * PickupAdditionParam: which keys are present, which field wins when several could fill one key,
 * and the fallbacks used when fields are unset. The last test also gates the user location session
 * list on a toggle that Apollo reads from a JSON document named by a system property. tearDown
 * clears that property and reloads Apollo so the toggle set there is not left for other tests.
 */
package com.sdk.poibase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.didi.sdk.map.language.LanguageHelper;
import com.didichuxing.apollo.sdk.Apollo;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;
import com.sdk.poibase.model.RpcPoiExtendInfo;
import com.sdk.poibase.model.startpoint.StartBubbleInfo;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

/** The request maps each param class builds, with their rules. */
@RunWith(RobolectricTestRunner.class)
public class ParamMapsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        System.clearProperty(Apollo.DOCUMENT_PROPERTY);
        Apollo.reload();
    }

    @Test
    public void addressParamMapAndPageOptions() {
        AddressParam param = new AddressParam();
        // For a global request coordinate_type is expected to become wgs84 even though gcj02 was
        // set. caller_id and lang fall back to defaults, and no token, select_lat or access_key_id
        // is added.
        param.isGlobalRequest = true;
        param.coordinate_type = "gcj02";
        Map<String, Object> map = AddressParam.buildParamMap(app, param);
        assertEquals("wgs84", map.get("coordinate_type"));
        assertEquals("map_default", map.get("caller_id"));
        assertEquals(app.getPackageName(), map.get("app_id"));
        assertEquals(LanguageHelper.getInstance().getLanguage(), map.get("lang"));
        assertFalse(map.containsKey("token") || map.containsKey("select_lat") || map.containsKey("access_key_id"));

        param.isGlobalRequest = false;
        param.lang = "en-US";
        param.callerId = "caller";
        // The callback returns an empty token and the user id u7.
        param.getUserInfoCallback = user("", "u7");
        // For a non-global request the set coordinate type, lang and callerId pass through and
        // user_id comes from the callback, while the empty token leaves the token key out.
        map = AddressParam.buildParamMap(app, param);
        assertEquals("gcj02", map.get("coordinate_type"));
        assertEquals("en-US", map.get("lang"));
        assertEquals("caller", map.get("caller_id"));
        assertEquals("u7", map.get("user_id"));
        assertFalse(map.containsKey("token"));

        param.addressType = AddressParam.ADDRESS_TYPE_HOME;
        assertEquals("Home", param.getAddressTypeTitle(app));
        assertEquals(4, param.getAddressTypeIndex());
        param.addressType = AddressParam.ADDRESS_TYPE_INPUT_COMPANY;
        assertEquals("Company", param.getAddressTypeTitle(app));
        assertEquals(5, param.getAddressTypeIndex());
        // This type has no title, so null is expected rather than an empty string.
        param.addressType = AddressParam.ADDRESS_TYPE_8;
        assertNull(param.getAddressTypeTitle(app));
    }

    @Test
    public void commonParamRulesThroughDeleteParam() {
        PoiDeleteParam param = new PoiDeleteParam();
        param.passengerId = "pid";
        // With productid 666 the map also carries sub_app_version_60 and sub_app_version; with
        // productid 1 below, sub_app_version_60 is left out.
        param.productid = 666;
        param.currentAddress = info(1, 2);
        Map<String, Object> map = param.toParams(app);
        // userId is unset, so passengerId fills user_id, and select_lat comes from currentAddress.
        assertEquals("pid", map.get("user_id"));
        // assertEquals compares with equals, so the map must hold a Double 1.0; a Float or a
        // String would fail.
        assertEquals(1.0, map.get("select_lat"));
        assertEquals("v1", map.get("sub_app_version_60"));
        assertEquals("app_version_6_0", map.get("sub_app_version"));
        assertEquals(app.getPackageName(), map.get("app_id"));

        // With both set, userId wins over passengerId and searchTargetAddress wins over
        // currentAddress, so select_lat becomes 3.0.
        param.userId = "uid";
        param.productid = 1;
        param.searchTargetAddress = info(3, 4);
        map = param.toParams(app);
        assertEquals("uid", map.get("user_id"));
        assertEquals(3.0, map.get("select_lat"));
        assertFalse(map.containsKey("sub_app_version_60"));

        param.currentAddress = null;
        param.searchTargetAddress = null;
        // With no address at all the coordinate keys are still present and hold 0.0.
        assertEquals(0.0, param.toParams(app).get("select_lng"));
    }

    @Test
    public void poiSelectParamAddsUserAndSearchFlag() {
        PoiSelectParam param = new PoiSelectParam();
        param.getUserInfoCallback = user("tk", "u1");
        // Both token and user_id come from getUserInfoCallback.
        Map<String, Object> map = param.toParams(app);
        assertEquals("tk", map.get("token"));
        assertEquals("u1", map.get("user_id"));
        // is_search is left out while isSearch is 0 and is sent as an Integer 1 once set.
        assertFalse(map.containsKey("is_search"));
        param.isSearch = 1;
        assertEquals(1, param.toParams(app).get("is_search"));

        // False with no pair and with a pair whose poi has no base_info; true once base_info
        // exists, and copy() keeps the pair.
        assertFalse(param.hasValidStartPoi());
        param.startPoiAddressPair = new PoiSelectPointPair(new RpcPoi());
        assertFalse(param.hasValidStartPoi());
        param.startPoiAddressPair.rpcPoi.base_info = info(39.9, 116.3);
        assertTrue(param.copy().hasValidStartPoi());
    }

    @Test
    public void pickupLocMapWritesPoiJsonAndGatesSessionList() throws Exception {
        PickupAdditionParam param = new PickupAdditionParam();
        param.reqType = "pin";
        assertEquals("pin", param.toParams(app).get("req_type"));
        // With no poiInfo, poi_info is the literal string NULL rather than a missing key.
        assertEquals("NULL", param.buildLocMap().get("poi_info"));

        param.poiInfo = new RpcPoi();
        param.poiInfo.base_info = info(39.9, 116.3);
        param.poiInfo.extend_info = new RpcPoiExtendInfo();
        param.poiInfo.extend_info.startBubbleInfo = new StartBubbleInfo();
        param.poiInfo.extend_info.startBubbleInfo.bubbleTop = new StartBubbleInfo.BubbleContent();
        param.poiInfo.extend_info.startBubbleInfo.bubbleTop.content = "Meet here";
        // poi_info is a JSON string, parsed back here to check lng and the nested bubble.
        JSONObject poi = new JSONObject((String) param.buildLocMap().get("poi_info"));
        assertEquals(116.3, poi.getDouble("lng"), 0);
        JSONObject bubble = poi.getJSONObject("start_bubble_info");
        assertEquals("Meet here", bubble.getJSONObject("bubble_top").getString("content"));
        // Only bubbleTop was set, so bubble_bottom is left out.
        assertFalse(bubble.has("bubble_bottom"));

        // Permission, an enabled GPS provider and a fix are all in place, yet without the toggle
        // the session list is absent, so the toggle alone gates it.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.5);
        fix.setLongitude(116.5);
        fix.setTime(1000);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).simulateLocation(fix);
        assertFalse(param.buildLocMap().containsKey("user_loc_session_list"));

        // A temp JSON document sets the toggle to true; after reload the list appears and contains
        // the latitude of the simulated fix.
        File doc = File.createTempFile("toggles", ".json");
        Files.write(doc.toPath(), ("{\"" + SwitchUtil.LOC_SESSION_TOGGLE + "\": true}").getBytes());
        System.setProperty(Apollo.DOCUMENT_PROPERTY, doc.getPath());
        Apollo.reload();
        String list = (String) param.buildLocMap().get("user_loc_session_list");
        assertTrue(list, list.contains("\"lat\":39.5"));
    }

    private static RpcPoiBaseInfo info(double lat, double lng) {
        RpcPoiBaseInfo info = new RpcPoiBaseInfo();
        info.lat = lat;
        info.lng = lng;
        return info;
    }

    /**
     * Both getUserId and getUserInfo return uid.
     */
    private static UserInfoCallback user(final String token, final String uid) {
        return new UserInfoCallback() {
            public String getToken() {
                return token;
            }

            public String getUserId() {
                return uid;
            }

            public String getUserInfo() {
                return uid;
            }
        };
    }
}
