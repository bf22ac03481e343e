/*
 * Calls a presenter makes on its poi page: show or dismiss a progress dialog, list pois, show a
 * poi name, and close the page with a result code.
 */
package com.sdk.address.address.view;

import com.sdk.poibase.model.RpcPoi;

import java.util.List;

/**
 * A poi select or search page as its presenter drives it.
 */
public interface PoiSelectView {
    void showProgressDialog(boolean cancelable);

    void dismissProgressDialog();

    void showPoiList(List<RpcPoi> pois);

    void showPoiName(String name, boolean flag);

    void onResult(int resultCode);
}
