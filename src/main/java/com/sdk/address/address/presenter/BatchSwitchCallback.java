/*
 * Handles the server reply to a request from PoiSelectPresenter to turn the search-record batch
 * switch on or off, working through the presenter's view and context. A reply counts as success
 * only when it is non-null with errno 0. Success then shows a toast only when switching on, and
 * calls refresh on the presenter with the same param. Any other reply, or an IO error, shows the
 * open-fail or close-fail toast that matches switchOn.
 */
package com.sdk.address.address.presenter;

import com.didi.sdk.util.ToastHelper;
import com.sdk.address.R;
import com.sdk.address.address.confirm.search.widget.SearchRecordSwitchView;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.model.HttpResultBase;

import java.io.IOException;

// 搜索记录批量开关的回调，失败时恢复开关状态
class BatchSwitchCallback implements com.sdk.poibase.model.HttpCallback<HttpResultBase> {
    final /* synthetic */ PoiSelectPresenter presenter;
    private final /* synthetic */ boolean switchOn;
    private final /* synthetic */ PoiSelectParam param;
    private final /* synthetic */ SearchRecordSwitchView switchView;

	BatchSwitchCallback(PoiSelectPresenter poiSelectPresenter, boolean switchOn, PoiSelectParam poiSelectParam, SearchRecordSwitchView searchRecordSwitchView) {
		presenter = poiSelectPresenter;
		this.switchOn = switchOn;
		param = poiSelectParam;
		switchView = searchRecordSwitchView;
	}

	@Override
	public void onSuccess(HttpResultBase httpResultBase) {
		// Both callbacks close the progress dialog first, whatever the outcome.
		presenter.view.dismissProgressDialog();
		if (httpResultBase == null || httpResultBase.errno != 0) {
			if (switchOn) {
				ToastHelper.show(presenter.context, R.string.search_record_batch_open_fail);
			} else {
				ToastHelper.show(presenter.context, R.string.search_record_batch_close_fail);
			}
			switchView.setSwitchBtn(!switchOn);
			return;
		}
		// Turning the switch off succeeds silently, with no toast.
		if (switchOn) {
			ToastHelper.show(presenter.context, R.string.search_record_batch_success);
		}
		presenter.refresh(param);
	}

	@Override
	public void onFailure(IOException iOException) {
		presenter.view.dismissProgressDialog();
		// This path resets the switch before the toast, the reverse of onSuccess's order, but the
		// final state is the same.
		switchView.setSwitchBtn(!switchOn);
		if (switchOn) {
			ToastHelper.show(presenter.context, R.string.search_record_batch_open_fail);
		} else {
			ToastHelper.show(presenter.context, R.string.search_record_batch_close_fail);
		}
	}
}
