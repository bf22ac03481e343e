/*
 * Turns the current location into a city id by asking the server, and reports the outcome through
 * GetCityIdCallback. updateCityId builds a POST request from the stored location info. It adds
 * coordinates only for admitted accounts, then sends the request through NetManager. The response
 * handler picks a city id. If the answer is the fallback city and retries remain, it asks
 * RetryCallback for a retry; otherwise it saves the result in LocationCache. Either way it then
 * notifies the caller.
 */
package com.didi.sdk.foundation.location

import com.didi.sdk.business.api.AppConfig
import com.didi.sdk.business.api.BusinessContext
import com.didi.sdk.business.api.DdfpProvider
import com.didi.sdk.business.api.LocationLog
import com.didi.sdk.business.api.LocationServiceProvider
import com.didi.sdk.foundation.location.model.NGeoReverseResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetManager
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallbackAdapter
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didi.sdk.tools.utils.StringUtils

class LocationFlavor {

    companion object {
        @JvmStatic
        fun updateCityId(callback: LocationServiceProvider.GetCityIdCallback, retryCallback: RetryCallback, retryCount: Int) {
            // Without location info the method returns silently, so neither callback is ever
            // invoked.
            val info = BusinessContext.getInstance().getLocationInfo() ?: return
            val currDistrict = info.address?.district
            // The district id becomes the request path and its name the tag; with no district both
            // are empty strings and isCounty is false.
            val path = currDistrict?.id ?: ""
            val tag = currDistrict?.name ?: ""
            val isCounty = currDistrict?.isCounty ?: false
            val builder = NetRequest.Builder()
                .method(NetRequestType.POST)
                .path(path)
                .tag(tag)
                .addParam("ddfp", DdfpProvider.getInstance().getDdfp())
                .addParam("city_id", BusinessContext.getInstance().getCityId())

            // Coordinates are sent only for admitted accounts with a known last position, and
            // is_need_county is added only together with them.
            if (AppConfig.getInstance().getAccountState().isAdmitted()) {
                val lastLatLng = BusinessContext.getInstance().getLastLatLng()
                if (lastLatLng != null) {
                    LocationLog.getInstance().info("反解城市id，账户已准入 -> 添加经纬度")
                    if (isCounty) builder.addParam("is_need_county", 1)
                    builder.addParam("lat", lastLatLng.lat)
                    builder.addParam("lng", lastLatLng.lng)
                } else {
                    LocationLog.getInstance().info("反解城市id，账户已准入 -> 添加经纬度失败")
                }
            } else {
                LocationLog.getInstance().info("反解城市id，账户未准入 -> 不添加经纬度")
            }

            NetManager.getInstance().send(builder.build(), object : NetRequestCallbackAdapter<NGeoReverseResponse>() {
                override fun onReceiveResponse(id: String?, result: NGeoReverseResponse?) {
                    // A null result or any nonzero errno counts as failure, before any id is read.
                    if (result == null || result.errno != 0) {
                        callback.onFailure()
                        return
                    }
                    val currDistrict = result.data
                    val cityId: String?
                    if (!StringUtils.isEmpty(currDistrict?.cityId)) {
                        cityId = currDistrict?.cityId
                    } else {
                        cityId = result.cityId
                    }

                    // An empty id or the literal "0" is treated as unresolved and reported through
                    // onFailure.
                    if (!StringUtils.isEmpty(cityId) && cityId != "0") {
                        val appConfig = AppConfig.getInstance()
                        var cityName: String?
                        if (appConfig.getMaxRetryCount() > 0
                            && cityId == appConfig.getFallbackCityId()
                            && retryCount > 0) {
                            // When retries are enabled, retries remain and the city is the
                            // fallback, nothing is cached and a retry is requested.
                            retryCallback.onRetryRequestGeo(true)
                        } else {
                            val checkedCityId = cityId!!
                            // The city name follows the same precedence as the id: data first,
                            // then the top-level field.
                            if (!StringUtils.isEmpty(currDistrict?.cityName)) {
                                cityName = currDistrict?.cityName
                            } else {
                                cityName = result.cityName
                            }
                            // Only this branch writes the cache and reports
                            // onRetryRequestGeo(false).
                            LocationCache.getInstance().save(result.province, checkedCityId, cityName, result.district, result.address, currDistrict?.districtId)
                            retryCallback.onRetryRequestGeo(false)
                        }
                        // onSuccess is reached after either branch, so the retry path also hands
                        // the fallback id to the caller.
                        callback.onSuccess(cityId!!)
                    } else {
                        callback.onFailure()
                    }
                }

                // Transport errors end in onFailure without touching the cache or RetryCallback.
                override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                    callback.onFailure()
                }

            })
        }
    }

    /**
     * Receives true when a new geo request is wanted, and false once a result has been cached.
     */
    interface RetryCallback {
        fun onRetryRequestGeo(isRetry: Boolean)
    }

}
