/*
 * Forwards security-reporting calls from the app to SecurityWrapper through static methods and
 * holds no state of its own. initialize starts the wrapper in commercial or non-commercial mode.
 * It also installs a user-info provider that reads phone, uid and ticket from UserInfoService on
 * each call, so the wrapper gets the values current at that moment. Each track method reports one
 * fixed event name with the given user id, and the remaining methods pass exit, user id, touch
 * events and encryption straight through.
 */
package com.didi.sdk.business.securityreport;

import android.app.Application;
import android.view.MotionEvent;

import com.didi.sdk.business.api.LogService;
import com.didi.sdk.business.api.UserInfoService;
import com.didi.security.wireless.adapter.SecurityUserInfoProvider;
import com.didi.security.wireless.adapter.SecurityWrapper;

public class SecurityReportHelper {

    private static final String logTag = "SecurityReportHelper -> ";

    /**
     * Event names sent as the first argument to SecurityWrapper.reportEvent, one per track method.
     */
    private static final String grabOrderJoinEvent = "event_grab_order_join";
    private static final String grabOrderEvent = "event_grab_order";
    private static final String refuseOrderEvent = "event_refuse_order";
    private static final String speedOrderEvent = "event_speed_order";
    private static final String startChargeEvent = "event_start_charge";
    private static final String stopChargeEvent = "event_stop_charge";

    public static void initialize(final Application application, final boolean commercial) {
        // Only initialization is guarded: an exception here is logged and swallowed, so the app
        // keeps running without the security SDK, while the track and pass-through methods below
        // have no such guard and let exceptions propagate.
        try {
            SecurityWrapper.init(application, commercial ? SecurityWrapper.uMode.COM : SecurityWrapper.uMode.UNCOM);

            SecurityWrapper.setUserInfoProvider(application, new SecurityUserInfoProvider() {
                // Left empty, so the init status code the wrapper passes in is ignored.
                @Override
                public void onInit(int i) {

                }

                @Override
                public String getPhone() {
                    return UserInfoService.getInstance().getPhone();
                }

                @Override
                public String getUid() {
                    return UserInfoService.getInstance().getUid();
                }

                @Override
                public String getTicket() {
                    return UserInfoService.getInstance().getTicket();
                }
            });
        } catch (Exception exception) {
            LogService.getInstance().error(logTag, "Initialize security SDK error", exception);
        }
    }

    public static void trackGrabOrderJoin(final String userId) {
        SecurityWrapper.reportEvent(grabOrderJoinEvent, userId);
    }

    public static void trackGrabOrder(final String userId) {
        SecurityWrapper.reportEvent(grabOrderEvent, userId);
    }

    public static void trackRefuseOrder(final String userId) {
        SecurityWrapper.reportEvent(refuseOrderEvent, userId);
    }

    public static void trackSpeedOrder(final String userId) {
        SecurityWrapper.reportEvent(speedOrderEvent, userId);
    }

    public static void trackStartCharge(final String userId) {
        SecurityWrapper.reportEvent(startChargeEvent, userId);
    }

    public static void trackStopCharge(final String userId) {
        SecurityWrapper.reportEvent(stopChargeEvent, userId);
    }

    public static void onExit() {
        SecurityWrapper.onExit();
    }

    public static void setUserInfo(String userId) {
        SecurityWrapper.setUserInfo(userId);
    }

    public static void onTouchEvent(MotionEvent motionEvent) {
        SecurityWrapper.onTouchEvent(motionEvent);
    }

    public static String encrypt(String input) {
        return SecurityWrapper.encrypt(input);
    }
}
