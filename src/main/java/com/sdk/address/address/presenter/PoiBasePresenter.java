/*
 * The shared base of the select and search page presenters. It keeps the shown pois in one list
 * and gives the whole list to the view again after every change. refresh replaces the list from
 * the record endpoint, while add, remove, update and replace edit it locally by poi_id.
 * bindSearchRecordSwitch turns each user toggle into a switch request and shows a progress dialog;
 * subclasses handle the reply through newSwitchCallback. PoiService delivers the replies on the
 * main thread.
 */
package com.sdk.address.address.presenter;

import android.content.Context;

import com.sdk.address.address.confirm.search.widget.SearchRecordSwitchView;
import com.sdk.address.address.model.PoiSelectModel;
import com.sdk.address.address.view.PoiSelectView;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.model.HttpCallback;
import com.sdk.poibase.model.HttpResultBase;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.poi.RpcRecordList;

import java.io.IOException;
import java.util.ArrayList;

/**
 * The poi list of a select or search page and the search-record switch. Pois are matched by
 * poi_id. A failed reload keeps the list shown.
 */
abstract class PoiBasePresenter implements PoiSelectListener {
    final PoiSelectView view;
    final Context context;
    final PoiSelectModel model;
    /**
     * The same list instance is always passed to showPoiList; it is cleared and refilled but never
     * replaced.
     */
    final ArrayList<RpcPoi> pois = new ArrayList<>();

    PoiBasePresenter(Context context, PoiSelectView view) {
        this.context = context;
        this.view = view;
        this.model = new PoiSelectModel(context);
    }

    /**
     * The callback that reports the switch request's result for this page.
     */
    abstract HttpCallback<HttpResultBase> newSwitchCallback(boolean on, PoiSelectParam param, SearchRecordSwitchView switchView);

    /**
     * Sends the user's toggles of the switch for this param.
     */
    public void bindSearchRecordSwitch(final PoiSelectParam param, final SearchRecordSwitchView switchView) {
        switchView.setOnSwitchChangeListener(new SearchRecordSwitchView.OnSwitchChangeListener() {
            @Override
            public void onSwitchChanged(boolean on) {
                // This fires only for user toggles, because SearchRecordSwitchView mutes its
                // listener during setSwitchBtn.
                switchSearchRecord(param, on, switchView);
            }
        });
    }

    public void switchSearchRecord(PoiSelectParam param, boolean on, SearchRecordSwitchView switchView) {
        // Nothing in this class closes the progress dialog; that is left to the callback from
        // newSwitchCallback.
        view.showProgressDialog(true);
        model.setSearchRecordSwitch(param, on, newSwitchCallback(on, param, switchView));
    }

    @Override
    public void onResult(int resultCode) {
        view.onResult(resultCode);
    }

    @Override
    public void refresh(PoiSelectParam poiSelectParam) {
        model.fetchRecords(poiSelectParam, new HttpCallback<RpcRecordList>() {
            @Override
            public void onSuccess(RpcRecordList result) {
                // Only a reply with errno 0 replaces the list. For example, errno 0 with null
                // records empties it, while a nonzero errno keeps the old items and redraws them.
                if (result != null && result.errno == 0) {
                    pois.clear();
                    if (result.records != null) {
                        pois.addAll(result.records);
                    }
                }
                view.showPoiList(pois);
            }

            @Override
            public void onFailure(IOException e) {
                view.showPoiList(pois);
            }
        });
    }

    @Override
    public void showPoiName(PoiSelectParam poiSelectParam, String name, boolean flag) {
        view.showPoiName(name, flag);
    }

    @Override
    public void addPoi(PoiSelectParam poiSelectParam, RpcPoi rpcPoi) {
        // A null poi, or one whose poi_id is already in the list, is not added. A poi with no
        // base_info or no poi_id makes indexOf return -1, so it is appended every time. The view
        // is redrawn in every case.
        if (rpcPoi != null && indexOf(rpcPoi) < 0) {
            pois.add(rpcPoi);
        }
        view.showPoiList(pois);
    }

    @Override
    public void removePoi(PoiSelectParam poiSelectParam, RpcPoi rpcPoi) {
        // A poi that matches nothing, or has no poi_id, removes nothing, but the view is still
        // redrawn.
        int index = indexOf(rpcPoi);
        if (index >= 0) {
            pois.remove(index);
        }
        view.showPoiList(pois);
    }

    @Override
    public void updatePoi(PoiSelectParam poiSelectParam, RpcPoi rpcPoi) {
        int index = indexOf(rpcPoi);
        if (index >= 0) {
            // The match is replaced at the same position; a poi with no match is not appended.
            pois.set(index, rpcPoi);
        }
        view.showPoiList(pois);
    }

    @Override
    public void clear(PoiSelectParam poiSelectParam) {
        pois.clear();
        view.showPoiList(pois);
    }

    @Override
    public void replacePoi(PoiSelectParam poiSelectParam, RpcPoi rpcPoi) {
        // Leaves exactly one poi, or an empty list when rpcPoi is null.
        pois.clear();
        if (rpcPoi != null) {
            pois.add(rpcPoi);
        }
        view.showPoiList(pois);
    }

    private int indexOf(RpcPoi rpcPoi) {
        // Returns the index of the first entry with an equal poi_id. Entries without base_info are
        // skipped, and -1 means there was no match or no id to match.
        if (rpcPoi == null || rpcPoi.base_info == null || rpcPoi.base_info.poi_id == null) {
            return -1;
        }
        for (int i = 0; i < pois.size(); i++) {
            RpcPoi p = pois.get(i);
            if (p.base_info != null && rpcPoi.base_info.poi_id.equals(p.base_info.poi_id)) {
                return i;
            }
        }
        return -1;
    }
}
