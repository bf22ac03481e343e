// Stand-in for the navigation SDK's order contract (com.didi.nav.sdk.driver.order.base.OrderContract).
package com.didi.nav.sdk.driver.order.base;

public interface OrderContract {

    /**
     * An order the navigation view shows.
     */
    interface Order {
    }
}
