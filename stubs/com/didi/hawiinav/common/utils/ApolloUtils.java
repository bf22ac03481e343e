// Stand-in for the navigation engine's remote-toggle reader (com.didi.hawiinav.common.utils.ApolloUtils).
package com.didi.hawiinav.common.utils;

public class ApolloUtils {

    public static int getMaxVdrCount(int def) {
        return def;
    }

    public static int getSwitchIntervalSec(int def) {
        return def;
    }
}
