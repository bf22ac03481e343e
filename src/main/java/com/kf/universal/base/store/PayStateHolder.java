/*
 * Process-wide static slot for one PayStateModel; it stays null until setState runs, and each call
 * replaces the previous value without synchronization.
 */
package com.kf.universal.base.store;

public class PayStateHolder {

    private static com.kf.universal.base.logic.model.PayStateModel state;

    public static com.kf.universal.base.logic.model.PayStateModel getState() {
        return state;
    }

    public static void setState(com.kf.universal.base.logic.model.PayStateModel state) {
        PayStateHolder.state = state;
    }

}
