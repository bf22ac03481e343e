// Stand-in for the navigation engine's route search result (com.didi.navi.outer.navigation.SearchRouteResultWrapper):
// the route data and the number of requests it took, set through its builder.
package com.didi.navi.outer.navigation;

public class SearchRouteResultWrapper {

    private byte[] routeData;
    private int attempts;

    public byte[] getRouteData() {
        return routeData;
    }

    public int getAttempts() {
        return attempts;
    }

    public static class Builder {

        private final SearchRouteResultWrapper result = new SearchRouteResultWrapper();

        public Builder setRouteData(byte[] routeData) {
            result.routeData = routeData;
            return this;
        }

        public Builder setAttempts(int attempts) {
            result.attempts = attempts;
            return this;
        }

        public SearchRouteResultWrapper build() {
            return result;
        }
    }
}
