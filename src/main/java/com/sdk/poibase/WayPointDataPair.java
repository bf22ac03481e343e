/*
 * A serializable waypoint entry holding a POI, its city, an address type, passed and editable
 * flags, and a source type such as "rec" or "sug".
 */
package com.sdk.poibase;

import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.city.RpcCity;

import java.io.Serializable;

public class WayPointDataPair implements Serializable {

    // 中途点详细地址说明类型,rec 表示是猜你想的推荐结果
    public static String sourceTypeRec = "rec";

    public static String sourceTypeSug = "sug";

    private static final long serialVersionUID = 44383079964702234L;
    /**
     * 这个字段说明地址, 是否是完整地址, 是粗略或者是完整的(如:安徽, 安徽芜湖等等)
     */
    public int addressType;
    public RpcPoi rpcPoi;

    public boolean isHasPass = false;

    public boolean isEnableEdit = true;

    public RpcCity rpcCity;

    /**
     * 中途点详细地址说明类型,rec 表示是猜你想的推荐结果
     */
    public String sourceType = "";

    /**
     * Leaves rpcCity null, isEnableEdit true and sourceType "".
     */
    public WayPointDataPair(int addressType, boolean isHasPass, RpcPoi rpcPoi) {
        this.addressType = addressType;
        this.isHasPass = isHasPass;
        this.rpcPoi = rpcPoi;
    }

    public WayPointDataPair() {

    }


    /**
     * Prints only addressType and rpcPoi; the city, the flags and the source type are left out.
     */
    @Override
    public String toString() {
        return "WayPointDataPair{" +
                "addressType=" + addressType +
                ", mRpcPoi=" + (rpcPoi == null ? "null" : rpcPoi) +
                '}';
    }
}
