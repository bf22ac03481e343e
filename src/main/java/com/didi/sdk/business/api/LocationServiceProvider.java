/*
 * Declares only a callback type that reports a city id or a failure.
 */
package com.didi.sdk.business.api;

/** The location service. */
public interface LocationServiceProvider {
    interface GetCityIdCallback {
        void onSuccess(String cityId);

        void onFailure();
    }
}
