/*
 * Every getter reads the preferences file afresh and returns "" for a missing key, so no copy of
 * the account is cached in memory. Listeners are kept in a copy-on-write set: adding the same
 * listener twice keeps one entry, and a listener may remove itself while it is being told.
 */
package com.didi.sdk.business.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The signed-in driver's account, kept in the app's preferences (file "driver_info"). Sign-in hands
 * the account values to {@link #login}, sign-out calls {@link #logout}; both tell the login listeners.
 * UserStore and UserInfoService read through here.
 */
public class DriverInfoService implements DriverInfoServiceProvider {

    public static final String KEY_DRIVER_ID = "driver_id";
    public static final String KEY_UID = "uid";
    public static final String KEY_TOKEN = "token";
    public static final String KEY_TICKET = "ticket";
    public static final String KEY_PHONE = "phone";
    public static final String KEY_PID = "pid";
    public static final String KEY_CAR_LEVEL = "car_level";
    public static final String KEY_REGISTERED_CITY = "registered_city";
    public static final String KEY_CITY_NAME = "city_name";

    private static final String PREFS = "driver_info";
    private static final DriverInfoService INSTANCE = new DriverInfoService();

    private final CopyOnWriteArraySet<LoginStateChangedListener> listeners = new CopyOnWriteArraySet<>();

    public static DriverInfoService getInstance() {
        return INSTANCE;
    }

    public void addLoginStateChangedListener(LoginStateChangedListener listener) {
        listeners.add(listener);
    }

    public void removeLoginStateChangedListener(LoginStateChangedListener listener) {
        listeners.remove(listener);
    }

    /** Stores the account values (keys as the KEY_ constants) and tells the listeners. */
    public void login(Map<String, String> account) {
        // Clearing first makes a login replace the whole account, so any key absent from the map
        // is gone after this call. The map must not be null.
        SharedPreferences.Editor editor = prefs().edit().clear();
        for (Map.Entry<String, String> e : account.entrySet()) {
            editor.putString(e.getKey(), e.getValue());
        }
        // commit writes to disk before returning, so the account is stored before any listener
        // runs.
        editor.commit();
        notifyListeners(true);
    }

    public void logout() {
        prefs().edit().clear().commit();
        notifyListeners(false);
    }

    /**
     * Sign-in is judged by the token alone: a stored account without a token counts as signed out.
     */
    public boolean isLogin() {
        return !getToken().isEmpty();
    }

    public String getDriverId() {
        return get(KEY_DRIVER_ID);
    }

    public String getUid() {
        return get(KEY_UID);
    }

    public String getToken() {
        return get(KEY_TOKEN);
    }

    public String getTicket() {
        return get(KEY_TICKET);
    }

    public String getPhone() {
        return get(KEY_PHONE);
    }

    public String getPid() {
        return get(KEY_PID);
    }

    public String getCarLevel() {
        return get(KEY_CAR_LEVEL);
    }

    public String getRegisteredCity() {
        return get(KEY_REGISTERED_CITY);
    }

    public String getCityName() {
        return get(KEY_CITY_NAME);
    }

    private String get(String key) {
        return prefs().getString(key, "");
    }

    private void notifyListeners(boolean isLogin) {
        // Runs on the caller's thread, over a snapshot of the set taken when the loop starts.
        for (LoginStateChangedListener l : listeners) {
            l.onLoginStateChanged(isLogin);
        }
    }

    private static SharedPreferences prefs() {
        return AppEnvironment.getInstance().getAppContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
