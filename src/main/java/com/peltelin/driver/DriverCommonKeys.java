/*
 * Holds string constants used as lookup keys; interface fields are implicitly public static final,
 * so a type implementing or extending this interface can use them unqualified.
 */
package com.peltelin.driver;

public interface DriverCommonKeys {
    String timeSpeedParamKey = "timeSpeedParam";
    String audioPlayTimeoutParamKey = "DComponet_Audio_play_timeout_param";
    /**
     * preferences优化开关Key
     */
    String preferencesOptimizationKey = "driver_preferences_optimization";
    String daemonToggleKey = "driver_daemon_toggle";
    String dbWalModeToggle = "driver_db_wal_mode_toggle";
    String updateCityIdConfigKey = "driver_update_city_id_config";
    String uploadLocationMaxNumber = "driver_upload_location_max_number";
    String timeIntervalKey = "time_interval";

    /**
     * These values are compile-time constants that Java inlines into the code using them, so
     * changing a string needs that code recompiled.
     */
    String idcDegradeToggleKey = "driver_idcDegrade_toggle";

    String apiLogKey = "api_log";

}
