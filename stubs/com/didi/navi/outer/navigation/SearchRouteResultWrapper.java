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

    public static class hundredeightyfourkczzduych_2 {

        private final SearchRouteResultWrapper result = new SearchRouteResultWrapper();

        public hundredeightyfourkczzduych_2 hundredeightyfourkczzduych(byte[] routeData) {
            result.routeData = routeData;
            return this;
        }

        public hundredeightyfourkczzduych_2 hundredeightyfourkczzduych(int attempts) {
            result.attempts = attempts;
            return this;
        }

        public SearchRouteResultWrapper hundredeightyfourkczzduych() {
            return result;
        }
    }
}
