/*
 * DriverInfoService implements this, which lets it name the listener type without qualifying it.
 */
package com.didi.sdk.business.api;

/** The signed-in driver's account as the app's parts read it. */
public interface DriverInfoServiceProvider {

    interface LoginStateChangedListener {
        void onLoginStateChanged(boolean isLogin);
    }
}
