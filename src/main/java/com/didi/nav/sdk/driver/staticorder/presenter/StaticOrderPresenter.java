/*
 * Presenter for static orders that adds nothing to the base order presenter beyond handing it the
 * navigation adapter.
 */
package com.didi.nav.sdk.driver.staticorder.presenter;

import com.didi.nav.sdk.common.NavigationAdapter;
import com.didi.nav.sdk.driver.staticorder.view.StaticOrderContract;

public class StaticOrderPresenter
        extends com.didi.nav.sdk.driver.order.base.BaseOrderPresenter
        implements StaticOrderContract.Presenter {

    public StaticOrderPresenter(NavigationAdapter adapter) {
        super(adapter);
    }

}
