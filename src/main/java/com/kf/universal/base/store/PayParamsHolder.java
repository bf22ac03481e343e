/*
 * Process-wide static slot for one PayParamsModel; it stays null until setParams runs, and each
 * call replaces the previous value without synchronization.
 */
package com.kf.universal.base.store;

public class PayParamsHolder {

    private static com.kf.universal.base.logic.model.PayParamsModel params;

    public static com.kf.universal.base.logic.model.PayParamsModel getParams() {
        return params;
    }

    public static void setParams(com.kf.universal.base.logic.model.PayParamsModel params) {
        PayParamsHolder.params = params;
    }

}
