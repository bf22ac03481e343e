// Stand-in for the navigation SDK's order presenter base (com.didi.nav.sdk.driver.order.hundredeightyfourkczzduych.hundredeightyfourhsdvue_2):
// keeps the host adapter.
package com.didi.nav.sdk.driver.order.hundredeightyfourkczzduych;

import com.didi.nav.sdk.common.NavigationAdapter;

public class hundredeightyfourhsdvue_2 implements com.didi.nav.sdk.hundredeightyfourqbufx.hundredeightyfourkczzduych_2 {

    protected final NavigationAdapter adapter;

    public hundredeightyfourhsdvue_2(NavigationAdapter adapter) {
        this.adapter = adapter;
    }
}
