/*
 * Names the two online states and wraps a requested state in Params. Params can only be made
 * through its two create factories: create() asks for STATE_OFFLINE, and create(int) takes any int
 * unchecked, so values other than 0 and 1 pass through as given.
 */
package com.didi.sdk.business.core.carstatus.api;

/** The driver's online (listening for orders) state as the app's parts change it. */
public interface OnlineStateBusinessServiceProvider {

    int STATE_OFFLINE = 0;
    int STATE_ONLINE = 1;

    /** The state an update asks for; the default is offline. */
    class Params {
        private final int state;

        private Params(int state) {
            this.state = state;
        }

        public static Params create() {
            return new Params(STATE_OFFLINE);
        }

        public static Params create(int state) {
            return new Params(state);
        }

        public int getState() {
            return state;
        }
    }
}
