/*
 * Builds the parameter map for deleting a saved place. It starts from CommonParam's map, fixes the
 * API version, and adds the place's name, address, coordinates, POI id, place type and source tag.
 */
package com.sdk.poibase;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

public class PoiDeleteParam extends CommonParam {
    public String passengerId;
    /**
     * cityId is kept on the object and printed by toString, but toParams does not put it into the
     * map.
     */
    public int cityId;
    public String displayName;
    public String address;
    public double lat;
    public double lng;
    public int placeType;
    public String srcTag;
    public String poiId;

    public Map<String, Object> toParams(Context context) {
        Map<String, Object> params = toParamMap(context);
        params.put("api_version", "1.0.1");
        params.put("passenger_id", passengerId);
        // user_id prefers the inherited userId and falls back to passengerId. For example, userId
        // "" and passengerId "42" give user_id "42"; when both are empty, no user_id is added
        // here.
        if (!TextUtils.isEmpty(userId)) {
            params.put("user_id", userId);
        } else if (!TextUtils.isEmpty(passengerId)) {
            params.put("user_id", passengerId);
        }
        params.put("displayname", displayName);
        params.put("address", address);
        params.put("lat", lat);
        params.put("lng", lng);
        params.put("poiid", poiId);
        params.put("place_type", placeType);
        params.put("srctag", srcTag);
        return params;
    }

    @Override
    public String toString() {
        return "PoiDeleteParam{" +
                "passengerId='" + passengerId + '\'' +
                ", cityId='" + cityId + '\'' +
                ", displayName='" + displayName + '\'' +
                ", address='" + address + '\'' +
                ", lat=" + lat +
                ", lng=" + lng +
                ", placeType=" + placeType +
                ", srcTag=" + srcTag +
                ", poiId='" + poiId + '\'' +
                '}';
    }

}
