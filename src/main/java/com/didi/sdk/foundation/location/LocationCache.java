/*
 * Stores the last resolved location fields in a private SharedPreferences file through the single
 * shared instance, and reads the city id back. save and getCityId are synchronized on that
 * instance.
 */
package com.didi.sdk.foundation.location;

import android.content.Context;
import android.content.SharedPreferences;

import com.didi.sdk.business.api.AppEnvironment;

/** The city resolved last, kept in the preferences file "location_cache". */
public class LocationCache {
    private static final String PREFS = "location_cache";
    private static final LocationCache INSTANCE = new LocationCache();

    public static LocationCache getInstance() {
        return INSTANCE;
    }

    public synchronized void save(String province, String cityId, String cityName, String district,
                                  String address, String districtId) {
        // apply updates memory at once and writes to disk later, so getCityId right after save
        // already sees the new id; a failed disk write is not reported.
        prefs().edit()
                .putString("province", province)
                .putString("city_id", cityId)
                .putString("city_name", cityName)
                .putString("district", district)
                .putString("address", address)
                .putString("district_id", districtId)
                .apply();
    }

    public synchronized String getCityId() {
        // Returns the default "" when no city id has been saved.
        return prefs().getString("city_id", "");
    }

    private static SharedPreferences prefs() {
        // Needs AppEnvironment to hold an app context; the preferences object is looked up again
        // on every call.
        return AppEnvironment.getInstance().getAppContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
