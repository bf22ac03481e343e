/*
 * GreyStyleManager makes one call per refresh and acts only on the answer to its newest call.
 */
package com.didi.sdk.tools.widgets.graystyle.net;

/** Asks whether the app's pages are to be shown grey; each request ends in onEnable or onDisable. */
public interface GreyStyleFlagRequest {

    void request(Callback callback);

    interface Callback {
        void onEnable();

        void onDisable();
    }
}
