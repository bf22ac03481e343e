/*
 * Adds more string keys on top of DriverCommonKeys; because it extends that interface, every
 * common key is also reachable through this type, so one reference covers both sets.
 */
package com.peltelin.driver;

public interface DriverPreferenceKeys extends DriverCommonKeys {
    String androidAudioUploadServiceKey = "driver_android_audio_upload_service";

    String checkLocationPermissionToggle = "driver_check_location_permission_toggle";

    String noPermissionAlertText = "nopermission_alertText";

    String microphoneNoPermissionAlertTextToggle = "driver_microphone_nopermission_alertText_toggle";

    String noWriteSdcardPermissionAlertText = "no_write_sdcard_permission_alertText";

    String uploadUrlCheckToggleKey = "driver_upload_url_check_toggle";

    /**
     * This value begins with hh_driver_ rather than driver_; the exact string, not the field name,
     * is what a lookup matches, so keep it unchanged.
     */
    String goingEndchargePolicyKey = "hh_driver_going_endcharge_policy";

    String entranceActivityKey = "driver_entrance_activity";

    String recoveryTravelKey = "driver_recovery_travel";

    String orderServingFinishKey = "driver_order_serving_finish";

    String startTargetActivity = "driver_start_target_activity";

    String h5EntranceUrlKey = "h5_entrance_url";

    String floatViewToggleKey = "driver_float_view_toggle";

    String timeOfEntrySavePowerModeKey = "time_of_entry_save_power_mode";

}
