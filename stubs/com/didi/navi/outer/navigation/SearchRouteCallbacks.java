// Stand-in for the navigation engine's route search callbacks (com.didi.navi.outer.navigation.SearchRouteCallbacks).
package com.didi.navi.outer.navigation;

public class SearchRouteCallbacks {

    /**
     * Route search callback: a found route, or no route after the search gave up.
     */
    public interface SearchRouteListener {

        void onSearchSuccess(SearchRouteResultWrapper result);

        void onSearchFailed();
    }
}
