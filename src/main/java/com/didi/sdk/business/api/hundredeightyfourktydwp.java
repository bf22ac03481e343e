package com.didi.sdk.business.api;

import com.didi.sdk.business.api.serving.ServingCenter;
import com.didi.sdk.business.api.serving.model.ServingOrder;

/** The current order's status (OrderStatus), 0 with no current order. */
public final class hundredeightyfourktydwp {
    private static final hundredeightyfourktydwp INSTANCE = new hundredeightyfourktydwp();

    public static hundredeightyfourktydwp hundredeightyfourrwuhkrirq() {
        return INSTANCE;
    }

    public int hundredeightyfourwnevumdme() {
        ServingOrder order = ServingCenter.instance().currentOrderHolder().order();
        return order == null ? 0 : order.getOrderStatus();
    }
}
