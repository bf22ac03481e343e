/*
 * Keeps the current order in memory and each saved order as Gson JSON in private
 * SharedPreferences, keyed by order id. restore reloads an order by its id. post clears the
 * current order when the ids match, drops the stored copy and hands the result to getResult
 * observers.
 */
package com.didi.sdk.business.core.broadorder.cache;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.didi.sdk.business.api.AppContextProvider;
import com.didi.sdk.business.core.broadorder.model.BroadOrder;
import com.didi.sdk.business.core.broadorder.model.BroadOrderStriveResult;
import com.google.gson.Gson;

/**
 * The broad order waiting for the driver: kept in memory and on disk (so it can be restored after
 * the process was killed). A posted result ends the order it names and is handed to observers.
 */
public final class BroadOrderCache {
    private static final String PREFS = "broad_order_cache";

    public static final BroadOrderCache instance = new BroadOrderCache();

    private final Gson gson = new Gson();
    private final MutableLiveData<BroadOrderStriveResult> result = new MutableLiveData<>();
    private volatile BroadOrder current;

    private BroadOrderCache() {
    }

    public BroadOrder order() {
        return current;
    }

    public LiveData<BroadOrderStriveResult> getResult() {
        return result;
    }

    /**
     * order must not be null; with no app context or no order id, it is kept in memory only.
     */
    public void save(BroadOrder order) {
        current = order;
        SharedPreferences prefs = prefs();
        if (prefs != null && order.getOrderId() != null) {
            prefs.edit().putString(order.getOrderId(), gson.toJson(order)).apply();
        }
    }

    /** Makes the stored order with this id the current one again; false when none is stored. */
    public boolean restore(String orderId) {
        SharedPreferences prefs = prefs();
        String json = prefs == null || orderId == null ? null : prefs.getString(orderId, null);
        if (json == null) {
            return false;
        }
        current = gson.fromJson(json, BroadOrder.class);
        return true;
    }

    public void post(BroadOrderStriveResult strive) {
        BroadOrder order = current;
        String orderId = strive.getOrderId();
        // Example: with order B current, a result for order A leaves B current but still removes
        // A's stored copy below.
        if (order != null && orderId != null && orderId.equals(order.getOrderId())) {
            current = null;
        }
        SharedPreferences prefs = prefs();
        if (prefs != null && orderId != null) {
            prefs.edit().remove(orderId).apply();
        }
        // postValue may be called from any thread and delivers on the main thread; if several
        // results are posted before delivery, observers get only the last one.
        result.postValue(strive);
    }

    /**
     * Returns null while no app context is available, which skips every disk read and write.
     */
    private static SharedPreferences prefs() {
        Context context = AppContextProvider.getInstance().getAppContext();
        return context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
