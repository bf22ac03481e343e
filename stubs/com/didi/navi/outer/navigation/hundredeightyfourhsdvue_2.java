// Stand-in for the navigation engine's route search callbacks (com.didi.navi.outer.navigation.hundredeightyfourhsdvue_2).
package com.didi.navi.outer.navigation;

public class hundredeightyfourhsdvue_2 {

    /**
     * Route search callback: a found route, or no route after the search gave up.
     */
    public interface hundredeightyfourbkxsdnxax {

        void hundredeightyfourkczzduych(SearchRouteResultWrapper result);

        void hundredeightyfourkczzduych();
    }
}
