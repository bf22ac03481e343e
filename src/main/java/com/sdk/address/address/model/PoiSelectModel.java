/*
 * A thin layer over PoiService for the record list and the record switch, using the same host
 * lookup as AddressModelImpl. Both calls build the body with PoiSelectParam.toParams and pass the
 * caller's HttpCallback straight to the service, so checking errno is left to the caller, as
 * PoiBasePresenter does.
 */
package com.sdk.address.address.model;

import android.content.Context;

import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.RpcBaseModel;
import com.sdk.poibase.model.HttpCallback;
import com.sdk.poibase.model.HttpResultBase;
import com.sdk.poibase.model.poi.RpcRecordList;

import java.util.Map;

/**
 * Search records of the poi select and search pages through the poi service.
 */
public class PoiSelectModel extends RpcBaseModel {
    private final PoiService service;

    public PoiSelectModel(Context context) {
        super(context);
        this.service = create(PoiService.class, PoiHost.get());
    }

    public void fetchRecords(PoiSelectParam param, HttpCallback<RpcRecordList> callback) {
        service.fetchRecords(param.toParams(getContext()), callback);
    }

    /**
     * Turns keeping search records on or off for the user.
     */
    public void setSearchRecordSwitch(PoiSelectParam param, boolean on, HttpCallback<HttpResultBase> callback) {
        Map<String, Object> params = param.toParams(getContext());
        // true is sent as 1 and false as 0, added to the parameters toParams built.
        params.put("record_switch", on ? 1 : 0);
        service.setRecordSwitch(params, callback);
    }
}
