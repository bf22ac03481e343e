/*
 * Gson maps a reverse-geocode reply onto this class by JSON key, and errno and errmsg come from
 * BaseNetResponse. City data can arrive at the top level, nested under data, or in both places.
 * Gson leaves any absent key null.
 */
package com.didi.sdk.foundation.location.model;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.google.gson.annotations.SerializedName;

/** Reply of the reverse-geocode request: the city of a position. */
public class NGeoReverseResponse extends BaseNetResponse {
    @SerializedName("data")
    public Data data;
    @SerializedName("city_id")
    public String cityId;
    @SerializedName("province")
    public String province;
    @SerializedName("city_name")
    public String cityName;
    @SerializedName("district")
    public String district;
    @SerializedName("address")
    public String address;

    /**
     * Nested object under the data key. It also carries district_id, which the top level does not
     * have.
     */
    public static class Data {
        @SerializedName("city_id")
        public String cityId;
        @SerializedName("city_name")
        public String cityName;
        @SerializedName("district_id")
        public String districtId;
    }
}
