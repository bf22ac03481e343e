/*
 * View for static orders: both setOrder overloads store through the base view, and getCurrentOrder
 * returns that order narrowed to the static type.
 */
package com.didi.nav.sdk.driver.staticorder.view;

public class StaticOrderImpl
        extends com.didi.nav.sdk.driver.order.base.BaseOrderView
        implements StaticOrderContract.View {
    public StaticOrderImpl(com.didi.nav.sdk.base.IPresenter presenter) {
        super(presenter);
    }
    @Override
    protected Object getCurrentOrder() {
        return getOrder();
    }

    @Override
    public void setOrder(Object order) {
        // A non-Order argument throws ClassCastException here, before anything is stored.
        setOrder((com.didi.nav.sdk.driver.order.base.OrderContract.Order) order);
    }

    @Override
    public void setOrder(com.didi.nav.sdk.driver.order.base.OrderContract.Order order) {
        super.setOrder(order);
    }

    protected StaticOrderContract.Order getOrder() {
        // Whatever order the base view holds must implement StaticOrderContract.Order, or this
        // cast throws.
        return (StaticOrderContract.Order) order;
    }

    @Override
    public com.didi.nav.sdk.base.IPresenter getPresenter() {
        return presenter;
    }
}
