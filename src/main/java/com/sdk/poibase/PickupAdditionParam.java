/*
 * Holds a user's location fix and a chosen pickup POI for a request. toParams starts from the map
 * built by CommonParam.toParamMap and adds the API version and location fields. buildLocMap
 * separately carries the POI, flattened to a JSON string by poiToJson, plus the location session
 * list when the switch allows it. The two maps are built independently, and neither method reads
 * the other's output.
 */
package com.sdk.poibase;

import android.content.Context;
import android.text.TextUtils;

import com.sdk.poibase.location.SessionManager;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;
import com.sdk.poibase.model.startpoint.StartBubbleInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PickupAdditionParam extends CommonParam {
    /**
     * Coordinates and accuracy are floats, so they go into the map boxed as Float, not Double.
     */
    public float userLocLat;
    public float userLocLng;
    public float locAccuracy;
    public String locProvider;
    public double userLocTimestamp;
    public RpcPoi poiInfo;
    public static final String bubblePickupText = "bubble_pickup_text";

    public String reqType;

    public PickupAdditionParam() {
    }

    public Map<String, Object> toParams(Context context) {
        Map<String, Object> params = toParamMap(context);
        // Map.put replaces any api_version the base map already held with this fixed value.
        params.put("api_version", "1.0.1");

        params.put("user_loc_lat", userLocLat);
        params.put("user_loc_lng", userLocLng);
        params.put("loc_accuracy", locAccuracy);
        params.put("loc_provider", locProvider);
        params.put("user_loc_timestamp", userLocTimestamp);
        params.put("req_type", reqType);
        return params;
    }

    public HashMap<String, Object> buildLocMap() {
        HashMap<String, Object> loc_params = new HashMap<>();
        // poi_info is always present: the POI's JSON text, "NULL" for a missing or invalid POI, or
        // "" if building the JSON failed.
        loc_params.put("poi_info", poiToJson(poiInfo));
        String locationList = SessionManager.getLocSessionList();
        // The session list is added only when SwitchUtil.isEnabled() returns true and the string
        // is neither null nor empty; otherwise the key is absent.
        if (SwitchUtil.isEnabled() && !TextUtils.isEmpty(locationList)) {
            loc_params.put("user_loc_session_list", locationList);
        }
        return loc_params;
    }

    /**
     * Builds a flat JSON object from base_info, with a nested start_bubble_info object when
     * extend_info carries one; bubble_top and bubble_bottom appear inside it only when they are
     * set.
     */
    private String poiToJson(RpcPoi data) {
        JSONObject addr = new JSONObject();
        try {
            // The null test comes first so that a null POI short-circuits to "NULL" before isValid
            // is called on it.
            if (data != null && data.isValid()) {
                RpcPoiBaseInfo poiBaseInfo = data.base_info;
                // JSONObject.put removes the key for a null value, so null string fields are left
                // out of the JSON.
                addr.put("poi_id", poiBaseInfo.poi_id);
                addr.put("displayname", poiBaseInfo.displayname);
                addr.put("address", poiBaseInfo.address);
                addr.put("addressAll", poiBaseInfo.addressAll);
                addr.put("lat", poiBaseInfo.lat);
                addr.put("lng", poiBaseInfo.lng);
                addr.put("city_id", poiBaseInfo.city_id);
                addr.put("city_name", poiBaseInfo.city_name);
                addr.put("srctag", poiBaseInfo.srctag);
                addr.put("coordinate_type", poiBaseInfo.coordinate_type);
                // Some JSON keys differ from the field names: searchId is sent as req_search_id,
                // and walkDistance as walk_distance.
                addr.put("req_search_id", poiBaseInfo.searchId);
                addr.put("walk_distance", poiBaseInfo.walkDistance);
                addr.put("walk_time", poiBaseInfo.walkTime);
                addr.put("confirm_pop_reason", poiBaseInfo.confirmPopReason);
                addr.put("confirm_pop", poiBaseInfo.confirmPop);
                addr.put("text_type", poiBaseInfo.textType);
                addr.put("count_down_time", poiBaseInfo.countDownTime);
                if (data.extend_info != null && data.extend_info.startBubbleInfo != null) {
                    JSONObject startBubbleInfo = new JSONObject();
                    StartBubbleInfo bubbleInfo = data.extend_info.startBubbleInfo;
                    startBubbleInfo.put("bubble_icon", bubbleInfo.bubbleIcon);
                    if (bubbleInfo.bubbleTop != null) {
                        JSONObject bubbleTop = new JSONObject();
                        bubbleTop.put("content", bubbleInfo.bubbleTop.content);
                        bubbleTop.put("content_color", bubbleInfo.bubbleTop.contentColor);
                        bubbleTop.put("background_color", bubbleInfo.bubbleTop.backgroundColor);
                        startBubbleInfo.put("bubble_top", bubbleTop);
                    }
                    if (bubbleInfo.bubbleBottom != null) {
                        JSONObject bubbleBottom = new JSONObject();
                        bubbleBottom.put("content", bubbleInfo.bubbleBottom.content);
                        bubbleBottom.put("content_color", bubbleInfo.bubbleBottom.contentColor);
                        bubbleBottom.put("background_color", bubbleInfo.bubbleBottom.backgroundColor);
                        startBubbleInfo.put("bubble_bottom", bubbleBottom);
                    }
                    addr.put("start_bubble_info", startBubbleInfo);
                }
                return addr.toString();
            }
            return "NULL";
        } catch (JSONException e) {
            return "";
        }
    }
    @Override
    public String toString() {
        return "PickupAdditionParam{" +
                "userLocLat=" + userLocLat +
                ", userLocLng=" + userLocLng +
                ", locAccuracy=" + locAccuracy +
                ", locProvider='" + locProvider + '\'' +
                ", userLocTimestamp=" + userLocTimestamp +
                ", poiInfo='" + poiInfo + '\'' +
                ", reqType='" + reqType + '\'' +
                '}';
    }
}
