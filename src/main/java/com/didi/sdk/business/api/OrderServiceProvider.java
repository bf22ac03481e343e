/*
 * Declares only the order type, which reports its type and service-type codes.
 */
package com.didi.sdk.business.api;

/** The order service. */
public interface OrderServiceProvider {
    interface BaseOrder {
        int getType();

        int getServiceType();
    }
}
