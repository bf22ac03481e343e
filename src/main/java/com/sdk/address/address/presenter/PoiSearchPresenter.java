/*
 * Presenter for the poi search page that keeps all the behaviour of PoiBasePresenter except the
 * callback built for a search-record switch request.
 */
package com.sdk.address.address.presenter;

import android.content.Context;

import com.sdk.address.address.confirm.search.widget.SearchRecordSwitchView;
import com.sdk.address.address.view.PoiSelectView;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.model.HttpCallback;
import com.sdk.poibase.model.HttpResultBase;

/**
 * Presenter of the poi search page; a search-record switch change clears its list.
 */
public class PoiSearchPresenter extends PoiBasePresenter {
    public PoiSearchPresenter(Context context, PoiSelectView view) {
        super(context, view);
    }

    @Override
    HttpCallback<HttpResultBase> newSwitchCallback(boolean on, PoiSelectParam param, SearchRecordSwitchView switchView) {
        // A new RecordBatchSwitchCallback for each request, bound to this presenter, the requested
        // state, the params and the switch view it came from.
        return new RecordBatchSwitchCallback(this, on, param, switchView);
    }
}
