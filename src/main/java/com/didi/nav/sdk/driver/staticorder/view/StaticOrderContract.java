/*
 * Groups the static-order view, presenter and order types; only Order inherits members, from the
 * base order contract.
 */
package com.didi.nav.sdk.driver.staticorder.view;

public interface StaticOrderContract {
    interface View {

    }

    interface Presenter {
    }

    interface Order extends com.didi.nav.sdk.driver.order.base.OrderContract.Order {

    }
}
