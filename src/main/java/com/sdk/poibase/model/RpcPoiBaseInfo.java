package com.sdk.poibase.model;

public class RpcPoiBaseInfo {

    public double lat;
    public double lng;
}
