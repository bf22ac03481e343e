// Stand-in for the remote toggle service's SDK: the short name of Apollo.getToggle.
package com.didichuxing.apollo.sdk;

public final class hundredeightyfourkczzduych_2 {
    private hundredeightyfourkczzduych_2() {
    }

    public static Toggle hundredeightyfourkczzduych(String name) {
        return Apollo.getToggle(name);
    }
}
