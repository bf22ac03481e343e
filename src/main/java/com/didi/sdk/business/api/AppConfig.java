/*
 * A singleton that reads settings at call time: admission from DriverInfoService's login flag, and
 * two params of one Apollo toggle, with defaults whenever the toggle is off.
 */
package com.didi.sdk.business.api;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.Toggle;

/**
 * Business settings: the account's admission and the city-id update settings (toggle
 * "driver_update_city_id_config", params max_retry_count and fallback_city_id).
 */
public class AppConfig {
    private static final String UPDATE_CITY_ID_CONFIG = "driver_update_city_id_config";
    private static final AppConfig INSTANCE = new AppConfig();

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public AccountState getAccountState() {
        // A new AccountState on each call captures the login flag at that moment; admitted is
        // simply equal to logged in.
        return new AccountState(DriverInfoService.getInstance().isLogin());
    }

    /** How often the city id may be requested again; 0 when retries are off. */
    public int getMaxRetryCount() {
        Toggle toggle = Apollo.getToggle(UPDATE_CITY_ID_CONFIG);
        // 0 comes back both when the toggle is off and when it is on but lacks max_retry_count.
        return toggle.allow() ? toggle.getExperiment().getParam("max_retry_count", 0) : 0;
    }

    /** The city id the server answers with when it cannot place the driver. */
    public String getFallbackCityId() {
        Toggle toggle = Apollo.getToggle(UPDATE_CITY_ID_CONFIG);
        // An empty string comes back when the toggle is off or the param is missing.
        return toggle.allow() ? toggle.getExperiment().getParam("fallback_city_id", "") : "";
    }

    public static class AccountState {
        /**
         * Immutable. The constructor is package-private, so only this package creates states.
         */
        private final boolean admitted;

        AccountState(boolean admitted) {
            this.admitted = admitted;
        }

        /** The signed-in account may take orders. */
        public boolean isAdmitted() {
            return admitted;
        }
    }
}
