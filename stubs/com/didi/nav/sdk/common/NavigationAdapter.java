// Stand-in for the navigation SDK's host adapter (com.didi.nav.sdk.common.NavigationAdapter).
package com.didi.nav.sdk.common;

public class NavigationAdapter {
}
