// Stand-in for the map search (sug) module: keeps its config; it runs no map search.
package com.didi.sdk.business.api;

public class a {
    private static final a INSTANCE = new a();

    private volatile hundredeightyfourhwaexbuiu config;

    public static a hundredeightyfourkczzduych() {
        return INSTANCE;
    }

    public void hundredeightyfourkczzduych(hundredeightyfourhwaexbuiu config) {
        this.config = config;
    }

    public hundredeightyfourhwaexbuiu getConfig() {
        return config;
    }
}
