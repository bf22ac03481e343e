// Stand-in for the navigation engine's callback holder (com.didi.navi.outer.navigation.NaviCallbacks).
package com.didi.navi.outer.navigation;

public class NaviCallbacks {

    /**
     * Location state codes: 0 GPS, 1 weak signal (VDR), 2 tunnel.
     */
    public interface LocationStateListener {

        void onLocationStateChanged(int state);

        void onShowTip(int type, String text);
    }
}
