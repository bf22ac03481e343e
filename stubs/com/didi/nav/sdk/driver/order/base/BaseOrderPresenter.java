// Stand-in for the navigation SDK's order presenter base (com.didi.nav.sdk.driver.order.base.BaseOrderPresenter):
// keeps the host adapter.
package com.didi.nav.sdk.driver.order.base;

import com.didi.nav.sdk.common.NavigationAdapter;

public class BaseOrderPresenter implements com.didi.nav.sdk.base.IPresenter {

    protected final NavigationAdapter adapter;

    public BaseOrderPresenter(NavigationAdapter adapter) {
        this.adapter = adapter;
    }
}
