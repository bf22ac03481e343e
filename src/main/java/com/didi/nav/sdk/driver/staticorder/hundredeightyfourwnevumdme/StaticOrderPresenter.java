package com.didi.nav.sdk.driver.staticorder.hundredeightyfourwnevumdme;

import com.didi.nav.sdk.common.NavigationAdapter;
import com.didi.nav.sdk.driver.staticorder.hundredeightyfourkczzduych.StaticOrderContract;

public class StaticOrderPresenter
        extends com.didi.nav.sdk.driver.order.hundredeightyfourkczzduych.hundredeightyfourhsdvue_2
        implements StaticOrderContract.Presenter {

    /**
     * Only marks this as StaticOrderContract.Presenter; the adapter is handed unchanged to the
     * superclass.
     */
    public StaticOrderPresenter(NavigationAdapter adapter) {
        super(adapter);
    }

}
