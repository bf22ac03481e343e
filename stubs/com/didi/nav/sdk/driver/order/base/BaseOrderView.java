// Stand-in for the navigation SDK's order view base (com.didi.nav.sdk.driver.order.base.BaseOrderView):
// holds the presenter and the current order.
package com.didi.nav.sdk.driver.order.base;

public abstract class BaseOrderView {

    protected com.didi.nav.sdk.base.IPresenter presenter;
    protected Object order;

    public BaseOrderView(com.didi.nav.sdk.base.IPresenter presenter) {
        this.presenter = presenter;
    }

    protected abstract Object getCurrentOrder();

    public abstract void setOrder(Object order);

    public void setOrder(OrderContract.Order order) {
        this.order = order;
    }

    public abstract com.didi.nav.sdk.base.IPresenter getPresenter();
}
