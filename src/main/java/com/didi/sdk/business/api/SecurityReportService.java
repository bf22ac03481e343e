/*
 * Implementations receive init with the start parameters and one track call per driver action,
 * each carrying the user id. They also provide an encrypt helper for strings and a ReportCallback
 * that passes on exit, the user id and touch events.
 */
package com.didi.sdk.business.api;

import android.view.MotionEvent;

/**
 * Reports the driver's order and charging actions to the security SDK.
 */
public interface SecurityReportService {

    void init(SecurityInitParams params);

    void trackGrabOrderJoin(String userId);

    void trackGrabOrder(String userId);

    void trackRefuseOrder(String userId);

    void trackSpeedOrder(String userId);

    void trackStartCharge(String userId);

    void trackStopCharge(String userId);

    String encrypt(String input);

    ReportCallback getReportCallback();

    interface ReportCallback {
        void onExit();

        void setUserInfo(String userId);

        void onTouchEvent(MotionEvent motionEvent);
    }
}
