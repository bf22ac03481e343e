package com.didi.sdk.business.api.serving.model;

import com.didi.sdk.business.api.IMServiceProvider;
import com.didi.sdk.business.api.MapServiceProvider;
import com.didi.sdk.business.api.OrderServiceProvider;

import java.util.List;

/**
 * getType and getServiceType override the parent interfaces. The status flags below are separate
 * booleans; nothing here makes them mutually exclusive, so callers should not assume only one is
 * true.
 */
public interface ServingOrder extends IMServiceProvider.IMOrder, OrderServiceProvider.BaseOrder {
    /**
     * DEPOSIT_REQUIRED and DEPOSIT_STATUS_PAID are both 1, so a bare 1 only has meaning in
     * context. getPayStatus returns 0 or 1, matching DEPOSIT_STATUS_NONE and DEPOSIT_STATUS_PAID.
     */
    int DEPOSIT_REQUIRED = 1;
    int DEPOSIT_STATUS_PAID = 1;
    int DEPOSIT_STATUS_NONE = 0;

    /**
     * Returned by getExtra. isEnabled reports whether a deposit is required, and getTimestamp
     * gives the unix timestamp of that status.
     */
    interface DepositStatus {
        /**
         * @return true for required and false otherwise
         */
        boolean isEnabled();

        /**
         * @return deposit status's unix timestamp
         */
        long getTimestamp();
    }

    /**
     * @return current order's deposit status, 0 or 1
     */
    int getPayStatus();

    /**
     * @return the matched order's unique id
     */
    String getOrderId();

    /**
     * @return the matched order's driver name
     */
    String getDriverName();

    /**
     * @return all POIs included in the order
     */
    List<MapServiceProvider.Poi> getPoiList();

    /**
     * @return the order type
     */
    @Override
    int getType();

    /**
     * @return the assigned order's service type
     */
    @Override
    int getServiceType();

    /**
     * @return the order's status
     */
    int getOrderStatus();

    /**
     * @return if order has prepaid
     */
    boolean isPrePaid();

    /**
     * @return if order is completed
     */
    boolean isCompleted();

    /**
     * @return if order is dispatching until drivers found
     */
    boolean isDispatching();

    /**
     * @return if order is assigned when a driver accepted
     */
    boolean isAssigned();

    /**
     * @return if order is onway when driver is on the way to pick passenger
     */
    boolean isWaiting();

    /**
     * @return if order is done when passenger successfully gets on the car
     */
    boolean isPassengerOnBoard();

    /**
     * @return if order is shared with someone
     */
    boolean isShared();

    /**
     * @return if order is canceled by all participants instead at the finish time
     */
    boolean isCancelled();

    /**
     * @return if order has finished when passenger successfully gets off the car
     */
    boolean isFinished();

    /**
     * @return if order is rated by passenger
     */
    boolean isRated();

    /**
     * @return if order is able to edit by passenger
     */
    boolean isEditable();

    /**
     * @return if map is visible or not for map view
     */
    boolean isMapVisible();

    /**
     * @return if order is scheduled for sometime
     */
    boolean isScheduled();

    /**
     * @return if order is urgent indicated by cloud server
     */
    boolean isUrgent();

    /**
     * @return if order is navigating that passenger on the car
     */
    boolean isNavigating();

    /**
     * @return if order is modified by other one instead related parties
     */
    boolean isChanged();

    /**
     * @return if order is locked by whom someone
     */
    boolean isLocked();

    /**
     * @return order's start poi
     */
    MapServiceProvider.Poi getStartPoi();

    /**
     * @return order's end poi
     */
    MapServiceProvider.Poi getEndPoi();

    /**
     * @return order extra information
     */
    DepositStatus getExtra();
}
