/*
 * Reads the current order from ServingCenter's holder on every call, so the status always follows
 * whatever order was last set there; nothing is cached.
 */
package com.didi.sdk.business.api;

import com.didi.sdk.business.api.serving.ServingCenter;
import com.didi.sdk.business.api.serving.model.ServingOrder;

/** The current order's status (OrderStatus), 0 with no current order. */
public final class OrderStatusProvider {
    private static final OrderStatusProvider INSTANCE = new OrderStatusProvider();

    public static OrderStatusProvider getInstance() {
        return INSTANCE;
    }

    public int getOrderStatus() {
        ServingOrder order = ServingCenter.instance().currentOrderHolder().order();
        return order == null ? 0 : order.getOrderStatus();
    }
}
