/*
 * Presenter for the poi select page; like the search presenter, it overrides only the factory for
 * the search-record switch callback.
 */
package com.sdk.address.address.presenter;

import android.content.Context;

import com.sdk.address.address.confirm.search.widget.SearchRecordSwitchView;
import com.sdk.address.address.view.PoiSelectView;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.model.HttpCallback;
import com.sdk.poibase.model.HttpResultBase;

/**
 * Presenter of the poi select page; a search-record switch change reloads its list.
 */
public class PoiSelectPresenter extends PoiBasePresenter {
    public PoiSelectPresenter(Context context, PoiSelectView view) {
        super(context, view);
    }

    @Override
    HttpCallback<HttpResultBase> newSwitchCallback(boolean on, PoiSelectParam param, SearchRecordSwitchView switchView) {
        // Builds a fresh BatchSwitchCallback for each request, carrying this presenter, the on
        // flag, the page params and the switch view.
        return new BatchSwitchCallback(this, on, param, switchView);
    }
}
