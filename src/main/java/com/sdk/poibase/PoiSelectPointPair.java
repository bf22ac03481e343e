/*
 * A serializable, cloneable pairing of a POI and a city that describes one selector endpoint,
 * tagged with an address type and a source type. hasValidPoi decides whether the point has a
 * usable POI.
 */
package com.sdk.poibase;

import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.city.RpcCity;

import java.io.Serializable;

public class PoiSelectPointPair implements Serializable, Cloneable {


    private static final long serialVersionUID = -8924097149589702118L;
    /**
     * 这个字段说明地址, 是否是完整地址, 是粗略或者是完整的(如:安徽, 安徽芜湖等等)
     */
    public int addressType;
    public RpcPoi rpcPoi;
    /**
     * 地址来源
     * 1:链接跳转,  2:span跳转
     */
    public int sourceType;

    public RpcCity rpcCity;

    /**
     * clone calls copy, which calls Object.clone directly, so the result is a shallow copy whose
     * rpcPoi and rpcCity are shared with the original.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    public PoiSelectPointPair() {

    }

    public PoiSelectPointPair(RpcPoi rpcPoi) {
        this.rpcPoi = rpcPoi;
    }

    /**
     * False for a null rpcPoi; otherwise it returns whatever rpcPoi.isValid() returns.
     */
    public boolean hasValidPoi() {
        return rpcPoi != null && rpcPoi.isValid();
    }

    @Override
    public String toString() {
        return "PoiSelectPointPair{" +
                "addressType=" + addressType +
                ", rpcPoi=" + rpcPoi +
                ", sourceType=" + sourceType +
                ", rpcCity=" + rpcCity +
                '}';
    }

    public PoiSelectPointPair copy() {
        PoiSelectPointPair poiSelectPointPair = null;
        try {
            poiSelectPointPair = (PoiSelectPointPair) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return poiSelectPointPair;
    }
}
