/*
 * Lists what a navigation host must provide to the assistant. It offers queries for the current
 * location, destination, city, route id, POI info and road name, plus commands to mute audio, show
 * or hide POIs and clear the route.
 */
package com.didi.map.sdk.assistant.business;

import com.didi.map.sdk.assistant.MuteCallback;
import com.didi.map.sdk.assistant.orange.Latlng;
import com.sdk.poibase.model.RpcPoiBaseInfo;

public interface NaviHost {

    void setMuted(boolean mute);

    /**
     * Same as setMuted, but also takes a MuteCallback to pass along.
     */
    void setMutedWith(boolean mute, MuteCallback callback);

    void setPoiVisible(boolean visible);

    Latlng getLocation();

    String getDestName();

    String getCityName();

    String getRouteId();

    void clearRoute();

    RpcPoiBaseInfo getPoiInfo();

    String getCurrentRoadName();
}
