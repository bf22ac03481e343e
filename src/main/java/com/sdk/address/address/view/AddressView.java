/*
 * Calls the presenter makes on the common address page: switch between the empty and content
 * states, show the address list and the home/company switch, report errors, resolve strings and
 * run a progress dialog.
 */
package com.sdk.address.address.view;

import com.sdk.poibase.model.RpcPoi;

import java.util.ArrayList;

/**
 * The common address page as AddressPresenterImpl drives it.
 */
public interface AddressView {
    void showEmptyView();

    void showContentView();

    void updateHomeCompanySwitch(boolean on);

    void showAddresses(ArrayList<RpcPoi> addresses);

    void showToastError(String message);

    String getString(int resId);

    void showProgressDialog(boolean cancelable);

    void dismissProgressDialog();
}
