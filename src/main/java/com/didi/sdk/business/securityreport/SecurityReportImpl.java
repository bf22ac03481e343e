/*
 * Implements SecurityReportService by delegating every call to SecurityReportHelper, and is marked
 * with @ServiceProvider as a provider of that service. Init, tracking and encryption go straight
 * to the helper, while exit, user-info and touch events reach it through a ReportCallback object
 * that the service hands out.
 */
package com.didi.sdk.business.securityreport;

import android.view.MotionEvent;

import com.didi.sdk.business.api.SecurityInitParams;
import com.didi.sdk.business.api.SecurityReportService;
import com.didichuxing.foundation.spi.annotation.ServiceProvider;

@ServiceProvider(value = SecurityReportService.class)
public class SecurityReportImpl implements SecurityReportService {

    /**
     * Created once in the constructor, so getReportCallback returns the same instance on every
     * call.
     */
    private final SecurityReportService.ReportCallback callback;

    public SecurityReportImpl() {
        callback = new ReportCallbackImpl();
    }

    @Override
    public void init(SecurityInitParams param) {
        // Reads the application and the commercial flag from the params, so a null param throws
        // before the helper is reached.
        SecurityReportHelper.initialize(param.getApplication(), param.isCommercial());
    }

    @Override
    public void trackGrabOrderJoin(String userId) {
        SecurityReportHelper.trackGrabOrderJoin(userId);
    }

    @Override
    public void trackGrabOrder(String userId) {
        SecurityReportHelper.trackGrabOrder(userId);
    }

    @Override
    public void trackRefuseOrder(String userId) {
        SecurityReportHelper.trackRefuseOrder(userId);
    }

    @Override
    public void trackSpeedOrder(String userId) {
        SecurityReportHelper.trackSpeedOrder(userId);
    }

    @Override
    public void trackStartCharge(String userId) {
        SecurityReportHelper.trackStartCharge(userId);
    }

    @Override
    public void trackStopCharge(String userId) {
        SecurityReportHelper.trackStopCharge(userId);
    }

    @Override
    public String encrypt(String input) {
        return SecurityReportHelper.encrypt(input);
    }


    @Override
    public SecurityReportService.ReportCallback getReportCallback() {
        return callback;
    }

    /**
     * Holds no state, and each method forwards to the matching static helper method.
     */
    static class ReportCallbackImpl implements SecurityReportService.ReportCallback {

        @Override
        public void onExit() {
            SecurityReportHelper.onExit();
        }

        @Override
        public void setUserInfo(final String userId) {
            SecurityReportHelper.setUserInfo(userId);
        }

        @Override
        public void onTouchEvent(MotionEvent motionEvent) {
            SecurityReportHelper.onTouchEvent(motionEvent);
        }
    }
}
