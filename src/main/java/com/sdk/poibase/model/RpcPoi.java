/*
 * A serializable pair of base info and extra info, whose validity rests only on the base
 * coordinates.
 */
package com.sdk.poibase.model;

import java.io.Serializable;

/**
 * One poi: its base info and extra info.
 */
public class RpcPoi implements Serializable {
    public RpcPoiBaseInfo base_info;
    public RpcPoiExtendInfo extend_info;

    /**
     * Base info present with finite, non-zero coordinates.
     */
    public boolean isBaseInfoValid() {
        // NaN and infinity fail, and only the exact point (0, 0) is rejected, so lat 0 with lng
        // 12.5 passes.
        return base_info != null && !Double.isNaN(base_info.lat) && !Double.isInfinite(base_info.lat)
                && !Double.isNaN(base_info.lng) && !Double.isInfinite(base_info.lng)
                && (base_info.lat != 0 || base_info.lng != 0);
    }

    /**
     * Applies no check beyond isBaseInfoValid.
     */
    public boolean isValid() {
        return isBaseInfoValid();
    }

    @Override
    public String toString() {
        return "RpcPoi{base_info=" + base_info + ", extend_info=" + extend_info + '}';
    }
}
