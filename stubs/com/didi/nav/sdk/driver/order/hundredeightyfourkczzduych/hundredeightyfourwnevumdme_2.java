// Stand-in for the navigation SDK's order contract (com.didi.nav.sdk.driver.order.hundredeightyfourkczzduych.hundredeightyfourwnevumdme_2).
package com.didi.nav.sdk.driver.order.hundredeightyfourkczzduych;

public interface hundredeightyfourwnevumdme_2 {

    /**
     * An order the navigation view shows.
     */
    interface hundredeightyfourwnevumdme_3 {
    }
}
