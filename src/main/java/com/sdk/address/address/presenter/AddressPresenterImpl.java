/*
 * Connects an address model to an address view. Each public method passes an AddressParam to the
 * model, and the model's ResultCallback then updates the view. The constructor builds the model
 * from the context and the switch-support flag, and the view is kept for the presenter's lifetime.
 * Successful loads and saves show the content view and the returned common addresses. Failed loads
 * and saves choose a network or a generic error toast through NetErrorUtil. Save and switch
 * requests open a progress dialog, and every callback path closes it first.
 */
package com.sdk.address.address.presenter;

import android.content.Context;

import com.sdk.address.R;
import com.sdk.address.util.NetErrorUtil;
import com.sdk.poibase.AddressParam;
import com.sdk.poibase.ResultCallback;
import com.sdk.poibase.model.HttpResultBase;
import com.sdk.poibase.model.common.RpcCommon;

import java.io.IOException;

public class AddressPresenterImpl implements AddressPresenter {
    private com.sdk.address.address.model.AddressModel model = null;
    private com.sdk.address.address.view.AddressView view;

    /**
     * supportHomeAndCompanySwitch goes only to the model; the presenter itself never reads it.
     */
    public AddressPresenterImpl(Context context, com.sdk.address.address.view.AddressView addressView, boolean supportHomeAndCompanySwitch) {
        this.model = new com.sdk.address.address.model.AddressModelImpl(context, supportHomeAndCompanySwitch);
        this.view = addressView;
    }

    @Override
    public void loadAddresses(final AddressParam param) {
        // A null param skips the request and shows the empty view directly.
        if (param == null) {
            this.view.showEmptyView();
        } else {
            this.model.fetchAddresses(param, new ResultCallback<RpcCommon>() {
                @Override
                public void onResult(RpcCommon result) {
                    AddressPresenterImpl.this.view.showContentView();
                    // The switch is on only when homeCompanySwitch is exactly 1, so a null result
                    // or a value such as 0 or 2 turns it off.
                    AddressPresenterImpl.this.view.updateHomeCompanySwitch(result != null && result.homeCompanySwitch == 1);
                    // A null result passes null to showAddresses, not an empty list, so the view
                    // must accept null.
                    AddressPresenterImpl.this.view.showAddresses(result == null ? null : result.commonAddresses);
                }

                @Override
                public void onError(IOException e) {
                    // A failed load replaces the list with the empty view before the toast;
                    // saveAddress's error path leaves the current content in place.
                    AddressPresenterImpl.this.view.showEmptyView();
                    // Network errors get the network message, and every other IOException gets the
                    // generic one.
                    if (NetErrorUtil.isNetworkError(e)) {
                        AddressPresenterImpl.this.view.showToastError(AddressPresenterImpl.this.view.getString(R.string.poi_one_address_error_net));
                    } else {
                        AddressPresenterImpl.this.view.showToastError(AddressPresenterImpl.this.view.getString(R.string.poi_one_address_error_message));
                    }
                }
            });
        }
    }

    @Override
    public void loadCachedAddresses(AddressParam param) {
        // Runs synchronously with the user info from param's getUserInfoCallback, showing no
        // progress dialog and switching no content or empty view.
        RpcCommon result = this.model.getCachedAddresses(param.getUserInfoCallback.getUserInfo());
        this.view.showAddresses(result == null ? null : result.commonAddresses);
    }

    @Override
    public void saveAddress(final AddressParam param, String extension) {
        // A null param is ignored: no dialog, no request and no view change.
        if (param != null) {
            // The dialog opens before the request so that each callback path can close it.
            this.view.showProgressDialog(true);
            this.model.saveAddress(param, extension, new ResultCallback<RpcCommon>() {
                @Override
                public void onResult(RpcCommon result) {
                    AddressPresenterImpl.this.view.dismissProgressDialog();
                    AddressPresenterImpl.this.view.showContentView();
                    // The addresses in the save response replace the shown list directly, and no
                    // separate load is issued.
                    AddressPresenterImpl.this.view.showAddresses(result == null ? null : result.commonAddresses);
                }

                @Override
                public void onError(IOException e) {
                    AddressPresenterImpl.this.view.dismissProgressDialog();
                    if (NetErrorUtil.isNetworkError(e)) {
                        AddressPresenterImpl.this.view.showToastError(AddressPresenterImpl.this.view.getString(R.string.poi_one_address_error_net));
                    } else {
                        AddressPresenterImpl.this.view.showToastError(AddressPresenterImpl.this.view.getString(R.string.poi_one_address_error_message));
                    }
                }
            });
        }
    }

    @Override
    public void setHomeCompanySwitch(final AddressParam param, final boolean switchOn) {
        // As in saveAddress, a null param does nothing and the switch on screen keeps whatever
        // state it already has.
        if (param != null) {
            this.view.showProgressDialog(true);
            this.model.setHomeCompanySwitch(param, switchOn, new ResultCallback<HttpResultBase>() {
                @Override
                public void onResult(HttpResultBase result) {
                    AddressPresenterImpl.this.view.dismissProgressDialog();
                    // errno 0 confirms the requested state; a null result or any other errno, like
                    // an IO error, shows a toast and sets the switch back to !switchOn.
                    if (result != null && result.errno == 0) {
                        AddressPresenterImpl.this.view.updateHomeCompanySwitch(switchOn);
                        return;
                    }
                    AddressPresenterImpl.this.view.showToastError(AddressPresenterImpl.this.view.getString(R.string.backup_server_home_company_fail));
                    AddressPresenterImpl.this.view.updateHomeCompanySwitch(!switchOn);
                }

                @Override
                public void onError(IOException e) {
                    AddressPresenterImpl.this.view.dismissProgressDialog();
                    // An IO error always uses the switch-failure message, with no
                    // network-versus-generic split as in load and save.
                    AddressPresenterImpl.this.view.showToastError(AddressPresenterImpl.this.view.getString(R.string.backup_server_home_company_fail));
                    AddressPresenterImpl.this.view.updateHomeCompanySwitch(!switchOn);
                }
            });
        }
    }
}
