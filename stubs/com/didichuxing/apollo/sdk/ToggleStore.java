// Stand-in for the remote toggle service's SDK: another name of Apollo's toggle store.
package com.didichuxing.apollo.sdk;

public final class ToggleStore {
    private ToggleStore() {
    }

    public static Toggle getToggle(String name) {
        return Apollo.getToggle(name);
    }

    public static Toggle getToggle(String name, boolean logExposure) {
        return Apollo.getToggle(name, logExposure);
    }
}
