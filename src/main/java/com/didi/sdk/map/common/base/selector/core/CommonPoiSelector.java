/*
 * Implementations report their chosen RpcPoi and active state, and are told through onMapCentered
 * when the map settles.
 */
package com.didi.sdk.map.common.base.selector.core;

import com.sdk.poibase.model.RpcPoi;

/** A POI picker on the map: the POI it has selected, and whether it is the active one. */
public interface CommonPoiSelector {
    RpcPoi getSelectedPoi();

    boolean isActive();

    /** The map has come to rest centred on the selected POI. */
    void onMapCentered();
}
