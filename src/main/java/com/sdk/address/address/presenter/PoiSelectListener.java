/*
 * onResult carries only an int result code and no PoiSelectParam; each other method takes the
 * PoiSelectParam, and addPoi, removePoi, updatePoi and replacePoi also take the one RpcPoi
 * involved.
 */
package com.sdk.address.address.presenter;

import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.model.RpcPoi;

/**
 * Callbacks that change what is shown for the PoiSelectParam passed to each call.
 */
public interface PoiSelectListener {
    void onResult(int resultCode);

    void refresh(PoiSelectParam poiSelectParam);

    void showPoiName(PoiSelectParam poiSelectParam, String name, boolean flag);

    void addPoi(PoiSelectParam poiSelectParam, RpcPoi rpcPoi);

    void removePoi(PoiSelectParam poiSelectParam, RpcPoi rpcPoi);

    void updatePoi(PoiSelectParam poiSelectParam, RpcPoi rpcPoi);

    void clear(PoiSelectParam poiSelectParam);

    void replacePoi(PoiSelectParam poiSelectParam, RpcPoi rpcPoi);
}
