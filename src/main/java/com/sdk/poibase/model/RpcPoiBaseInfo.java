/*
 * Public mutable fields filled from the server reply; lat and lng are what RpcPoi.isBaseInfoValid
 * checks, and nothing here validates the other fields.
 */
package com.sdk.poibase.model;

import java.io.Serializable;

/**
 * Base facts of one poi as the server sends them.
 */
public class RpcPoiBaseInfo implements Serializable {
    public String poi_id;
    public String displayname;
    public String address;
    public String addressAll;
    public double lat;
    public double lng;
    public int city_id;
    public String city_name;
    public String srctag;
    public String coordinate_type;
    public String searchId;
    public int walkDistance;
    public int walkTime;
    public String confirmPopReason;
    public int confirmPop;
    public int textType;
    public int countDownTime;

    @Override
    public String toString() {
        // Covers only the id, displayname, address, coordinates, city_id and srctag; the other
        // fields never show in this text.
        return "RpcPoiBaseInfo{poi_id='" + poi_id + "', displayname='" + displayname + "', address='" + address
                + "', lat=" + lat + ", lng=" + lng + ", city_id=" + city_id + ", srctag='" + srctag + "'}";
    }
}
