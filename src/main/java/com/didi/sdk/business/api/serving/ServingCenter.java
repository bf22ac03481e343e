/*
 * A singleton holding three independent pieces: the OrderHolder, the busy flag and the Dispatcher.
 * Nothing here links them. Setting an order does not change busy, and a grab does not set the
 * holder, so callers must update each one themselves. The holder and the flag are each volatile,
 * but reading both together is not atomic.
 */
package com.didi.sdk.business.api.serving;

import com.didi.sdk.business.api.LogService;
import com.didi.sdk.business.api.serving.model.ServingOrder;
import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetManager;
import com.didi.sdk.foundation.net.NetRequest;
import com.didi.sdk.foundation.net.NetRequestCallback;
import com.didi.sdk.foundation.net.core.NetRequestType;

/**
 * The order the driver is serving or has been offered: its holder, whether the driver is busy with
 * a trip, and the dispatcher that grabs an order from the server.
 */
public final class ServingCenter {
    private static final ServingCenter INSTANCE = new ServingCenter();

    private final OrderHolder orderHolder = new OrderHolder();
    private final Dispatcher dispatcher = new Dispatcher();
    /**
     * A plain flag changed only through setBusy; it is false until someone sets it.
     */
    private volatile boolean busy;

    public static ServingCenter instance() {
        return INSTANCE;
    }

    public OrderHolder currentOrderHolder() {
        return orderHolder;
    }

    public boolean isBusy() {
        return busy;
    }

    public void setBusy(boolean busy) {
        this.busy = busy;
    }

    public Dispatcher dispatcher() {
        return dispatcher;
    }

    public static final class OrderHolder {
        /**
         * Null until set. OrderStatusProvider reads it and reports status 0 while it is null.
         */
        private volatile ServingOrder order;

        public ServingOrder order() {
            return order;
        }

        public void set(ServingOrder order) {
            this.order = order;
        }
    }

    public static final class Dispatcher {
        private static final String TAG = "ServingDispatcher";
        public static final String API_GRAB = "order/grab";

        /** Asks the server for the order; the outcome is logged. */
        public void grab(final String orderId) {
            // Sends a POST to API_GRAB with the order id as "order_id". The send is asynchronous,
            // so grab returns at once and its outcome appears only in the log.
            NetRequest request = new NetRequest.Builder()
                    .method(NetRequestType.POST)
                    .setApi(API_GRAB)
                    .addParam("order_id", orderId)
                    .build();
            NetManager.getInstance().send(request, new NetRequestCallback<BaseNetResponse>() {
                @Override
                public void onReceiveResponse(String id, BaseNetResponse result) {
                    LogService.getInstance().info(TAG, "grab " + orderId + " done");
                }

                @Override
                public void onReceiveError(String id, BaseNetResponse response) {
                    // A null error response logs "null" as the message.
                    LogService.getInstance().info(TAG, "grab " + orderId + " failed: "
                            + (response == null ? null : response.errmsg));
                }
            });
        }
    }
}
