/*
 * Process-wide singleton that records startup and map milestones in one map keyed by the string
 * constants below. Every setter is synchronized and writes only while its key is absent, so the
 * first value wins until clear. fillDefaults, also called at the end of setAnnotationUpdate,
 * stores -1 for missing time keys and sends the whole map once as the "map_element_show_time"
 * analytics event. The reported flag blocks repeat sends until clear resets it along with the map.
 */
package com.sdk.poibase;

import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;

import java.util.HashMap;
import java.util.Map;

public class MapTimingRecorder {

    /**
     * 启动方式
     */
    public static final String appLaunchType = "app_launch_type";
    /**
     * 启动时间
     */
    public static final String appLaunchTime = "app_launch_time";

    /**
     * Has no dedicated setter here. It is stored only if someone calls track with this key.
     */
    public static final String splashStartTime = "splash_start_time";
    /**
     * MainActivity创建的时间
     */
    public static final String mainActivityCreateTime = "mainactivity_create_time";
    /**
     * MainActivity.onStart调用的时间
     */
    public static final String mainActivityOnstartTime = "mainactivity_onstart_time";
    /**
     * MapFragment创建的时间
     */
    public static final String mapFragmentCreateTime = "mapfragment_create_time";
    /**
     * MapView实例化结束和地图初始化结束的时间
     */
    public static final String mapCreateTime = "map_create_time";
    public static final String mapInitializeTime = "map_initialize_time";
    /**
     * Written only through track; otherwise fillDefaults gives it -1.
     */
    public static final String internalMapInitializedTime = "internal_map_initialized_time";
    /**
     * 地图显示出来的时间
     */
    public static final String mapShowTime = "map_show_time";
    /**
     * 地图当前所使用的厂商
     */
    public static final String mapVendor = "map_vendor";
    /**
     * 首次定位获得的经纬度和定位的时间
     */
    public static final String locFirstShowLng = "loc_first_show_lng";
    public static final String locFirstShowLat = "loc_first_show_lat";
    public static final String locFirstShowTime = "loc_first_show_time";

    /**
     * These two keys are filled only through track, and fillDefaults does not default them, so
     * they are absent from the event when never tracked.
     */
    public static final String locStartTime = "loc_start_time";
    public static final String locFirstCallbackTime = "loc_first_callback_time";

    /**
     * 当前产品线
     */
    public static final String productId = "productid";
    public static final String addProductIdTime = "add_productid_time";
    /**
     * 第一次添加气泡的时间
     */
    public static final String bubbleShowTime = "bubble_show_time";
    /**
     * 气泡显示内容
     */
    public static final String bubbleEtaShowContent = "bubble_eta_show_content";
    /**
     * ETA气泡显示的时间
     */
    public static final String bubbleEtaShowTime = "bubble_eta_show_time";
    /**
     * pinrequest 经纬度和发送时间
     */
    public static final String pinRequestLng = "pin_request_lng";
    public static final String pinRequestLat = "pin_request_lat";
    public static final String pinRequestTime = "pin_request_time";

    /**
     * pinresponse 请求结果状态
     */
    public static final String pinResponseState = "pin_response_state";

    /**
     * pinresponse 微调结果相应经纬度经纬度
     */
    public static final String pinResponseLng = "pin_response_lng";
    public static final String pinResponseLat = "pin_response_lat";
    public static final String pinResponseTime = "pin_response_time";
    /**
     * 气泡标注更新的经纬度和时间
     */
    public static final String annotationUpdateLng = "annotation_update_lng";
    public static final String annotationUpdateLat = "annotation_update_lat";
    public static final String annotationUpdateTime = "annotation_update_time";
    /**
     * 首次定位失败的错误码和时间
     */
    public static final String locFirstErrCode = "loc_first_err_code";
    public static final String locFirstErrTime = "loc_first_err_time";

    public static final String mapviewAdjustCount = "mapview_adjust_count";
    /**
     * 微调结束的时间
     */
    public static final String mapviewAdjustEndTime = "mapview_adjust_end_time";
    /**
     * 逆地理的请求时间和结果
     */
    public static final String locationPoiResponseCode = "locationpoi_response_code";
    /**
     * The request time comes only from track, while setLocationPoiResponse stamps the response
     * time.
     */
    public static final String locationPoiRequestTime = "locationpoi_request_time";
    public static final String locationPoiResponseTime = "locationpoi_response_time";
    /**
     * Pin点结果的经纬度
     */
    public static final String pinResultLng1 = "pin_result_lng1";
    public static final String pinResultLat1 = "pin_result_lat1";
    public static final String pinResultLng2 = "pin_result_lng2";
    public static final String pinResultLat2 = "pin_result_lat2";
    public static final String pinResultLng3 = "pin_result_lng3";
    public static final String pinResultLat3 = "pin_result_lat3";

    public static final String hot = "hot";
    public static final String cold = "cold";



    /**
     * Created lazily by getInstance, which is synchronized on the class so only one instance is
     * built.
     */
    private static MapTimingRecorder instance;
    /**
     * Becomes true after the first send in fillDefaults and returns to false only in clear.
     */
    private boolean reported = false;
    /**
     * Values are mixed types: Long clock times, Double coordinates, Integer codes and vendor, a
     * String launch type, and Integer -1 placeholders.
     */
    private Map<String, Object> values;

    private MapTimingRecorder() {
        values = new HashMap<>();
    }

    public synchronized static MapTimingRecorder getInstance() {
        if (instance == null) {
            instance = new MapTimingRecorder();
        }
        return instance;
    }

    /**
     * Stores the current time under any key, for example track(splashStartTime). Every call is
     * logged, but only the first call per key is kept.
     */
    public synchronized void track(String action) {
        long time = System.currentTimeMillis();
        FormatLog.trace("Track", "%s=%s", action, time);
        if (!values.containsKey(action)) {
            values.put(action, time);
        }
    }

    public synchronized void checkValues() {
        if (values == null) {
            return;
        }
    }

    /*-------------------以下是对各个字段的赋值-------------------*/

    public synchronized void setAppLaunch(String launchType) {
        // The launch type guards both fields, so the launch time is taken only alongside the first
        // launch type.
        if (values.get(appLaunchType) == null) {
            values.put(appLaunchType, launchType);
            values.put(appLaunchTime, System.currentTimeMillis());
        }
    }

    public synchronized void setMapCreateTime() {
        if (values.get(mapCreateTime) == null) {
            values.put(mapCreateTime, System.currentTimeMillis());
        }
    }

    public synchronized void setMapInitializeTime() {
        if (values.get(mapInitializeTime) == null) {
            values.put(mapInitializeTime, System.currentTimeMillis());
        }
    }


    public synchronized void setMapShowTime() {
        if (values.get(mapShowTime) == null) {
            values.put(mapShowTime, System.currentTimeMillis());
        }
    }

    public synchronized void setMapVendor(int vendor) {
        if (values.get(mapVendor) == null) {
            values.put(mapVendor, vendor);
        }
    }

    /**
     * Longitude, latitude and time are written together, so checking one key covers the whole
     * group.
     */
    public synchronized void setLocFirstShow(double lng, double lat) {
        if (values.get(locFirstShowLng) == null) {
            values.put(locFirstShowLng, lng);
            values.put(locFirstShowLat, lat);
            values.put(locFirstShowTime, System.currentTimeMillis());
        }
    }

    /**
     * Unlike most setters, the timestamp is supplied by the caller instead of being read from the
     * clock.
     */
    public synchronized void setPinRequest(double lng, double lat, long time) {
        if (values.get(pinRequestLng) == null) {
            values.put(pinRequestLng, lng);
            values.put(pinRequestLat, lat);
            values.put(pinRequestTime, time);
        }
    }

    public synchronized void setPinResponse(double lng, double lat, int state, long time) {
        if (values.get(pinResponseLng) == null) {
            values.put(pinResponseLng, lng);
            values.put(pinResponseLat, lat);
            values.put(pinResponseState, state);
            values.put(pinResponseTime, time);
        }
    }

    /**
     * Guarded on the latitude key, with both coordinates stored together. The same pattern applies
     * to result slots 2 and 3.
     */
    public synchronized void setPinResult1(double lng, double lat) {
        if (values.get(pinResultLat1) == null) {
            values.put(pinResultLat1, lat);
            values.put(pinResultLng1, lng);
        }
    }

    public synchronized void setPinResult2(double lng, double lat) {
        if (values.get(pinResultLat2) == null) {
            values.put(pinResultLat2, lat);
            values.put(pinResultLng2, lng);
        }
    }

    public synchronized void setPinResult3(double lng, double lat) {
        if (values.get(pinResultLat3) == null) {
            values.put(pinResultLat3, lat);
            values.put(pinResultLng3, lng);
        }
    }

    public synchronized void setAnnotationUpdate(double lng, double lat, long time) {

        if (values.get(annotationUpdateLng) == null) {
            values.put(annotationUpdateLng, lng);
            values.put(annotationUpdateLat, lat);
            values.put(annotationUpdateTime, time);
        }
        // Any annotation update, first or later, triggers the default fill and the one-time
        // report. After the first report, later calls still run fillDefaults but send nothing.
        fillDefaults();

    }

    public synchronized void setProductId(int product) {
        if (values.get(productId) == null) {
            values.put(productId, product);
            values.put(addProductIdTime, System.currentTimeMillis());
        }
    }

    public synchronized void setLocFirstErr(int code) {
        if (values.get(locFirstErrCode) == null) {
            values.put(locFirstErrCode, code);
            values.put(locFirstErrTime, System.currentTimeMillis());
        }
    }

    public synchronized void setLocationPoiResponse(int code) {
        if (values.get(locationPoiResponseCode) == null) {
            values.put(locationPoiResponseCode, code);
            values.put(locationPoiResponseTime, System.currentTimeMillis());
        }
    }

    /**
     * 清空埋点数值并重置上报状态
     */
    public synchronized void clear() {
        // After clearing, every setter can record again and the next fillDefaults sends a fresh
        // event.
        values.clear();
        reported = false;
    }

    /**
     * 把未赋值的时间字段填为-1，尚未上报时上报一次
     */
    public synchronized void fillDefaults() {
        // Only these ten time keys get -1. Coordinates, codes, launch data and other times stay
        // absent if unset. The -1 placeholders remain in the map, so a later setter such as
        // setMapShowTime finds a non-null value and keeps -1 until clear.
        if (values.get(mapCreateTime) == null) {
            values.put(mapCreateTime, -1);
        }
        if (values.get(mapInitializeTime) == null) {
            values.put(mapInitializeTime, -1);
        }
        if (values.get(locFirstShowTime) == null) {
            values.put(locFirstShowTime, -1);
        }
        if (values.get(mapShowTime) == null) {
            values.put(mapShowTime, -1);
        }
        if (values.get(pinRequestTime) == null) {
            values.put(pinRequestTime, -1);
        }
        if (values.get(pinResponseTime) == null) {
            values.put(pinResponseTime, -1);
        }
        if (values.get(annotationUpdateTime) == null) {
            values.put(annotationUpdateTime, -1);
        }
        if (values.get(addProductIdTime) == null) {
            values.put(addProductIdTime, -1);
        }
        if (values.get(locFirstErrTime) == null) {
            values.put(locFirstErrTime, -1);
        }
        if (values.get(internalMapInitializedTime) == null) {
            values.put(internalMapInitializedTime, -1);
        }

        if (!reported) {
            Event event = Omega.newEvent("map_element_show_time");
            // Copies the map exactly as it stands at this moment, including the -1 placeholders.
            event.putAllAttrs(values);
            event.putNetType();
            Omega.trackEvent(event);
            // Set only after trackEvent returns, so an exception from it leaves reported false and
            // the next call tries again.
            reported = true;
        }
    }
}
