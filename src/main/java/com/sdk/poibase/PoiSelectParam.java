/*
 * Configuration bag handed to a POI selector: entrance names and type/stage constants, start and
 * end point pairs, waypoints, city and display flags, and callbacks for user info, management,
 * common addresses and text search. toParams extends CommonParam's map with the token, user id and
 * search flag, reading them from getUserInfoCallback at call time. clone and copy both go through
 * the superclass clone, and the type parameter C is the element type of the city list.
 */
package com.sdk.poibase;

import android.content.Context;
import android.text.TextUtils;

import com.sdk.poibase.model.CommonAddressControlType;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.poi.FenceInfo;
import com.sdk.poibase.model.poi.StationInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PoiSelectParam<A, C> extends CommonParam implements Cloneable {
    private static final long serialVersionUID = 1743290509223551494L;

    /**
     * clone delegates to copy, which calls super.clone rather than this.clone, so the two methods
     * do not recurse into each other.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    // Entrance String begin
    public static final String home = "home";
    public static final String company = "company";
    public static final String homepage = "homepage";
    public static final String homepageNoMap = "homepage_nomap";
    public static final String smallMapHomepage = "smallmaphomepage";
    public static final String dropoffConfirmList = "dropoff_confirm_list";
    public static final String pickupConfirmList = "pickupconfirm_list";
    public static final String confirmPage = "confirmpage";
    public static final String sfcConfirmPage = "sfcconfirmpage";
    public static final String pickupConfirm = "pickupconfirm";
    public static final String sfcHomepage = "sfchomepage";
    public static final String dropoffConfirm = "dropoff_confirm";
    public static final String callCar = "call_car";
    public static final String change = "change";
    public static final String book = "book";
    public static final String address = "address";

    public static final String selectDropoffMap = "select_dropoff_map";

    public static final String waypoint = "waypoint";

    public static final String pickAirport = "pick_airport";
    public static final String dropAirport = "drop_ariport";

    public static final String yuegang = "yuegang";

    public static final String pinCheChe = "pincheche";

    public static final String intercityCarpool = "intercity_carpool";

    public static final String businessCar = "business_car";

    public static final String disableCar = "disable_car";
    public static final int defaultPlaceType = 8;
    public static final String tripAssistant = "trip_assistant";

    public static final String indvPickup = "indvpickup";
    public static final String indvDestination = "indvdestination";
    public static final String airportDestination = "airport_destination";

    public static final String extraAddressParam = "ExtraAddressParam";

    public static final String babyCar = "baby_car";
    // Entrance String end

    // Entrance Type begin
    public static final int typeOne = 1;
    public static final int typeTwo = 2;
    public static final int typeThree = 3;

    public static final int typeFourth = 4;
    public static final int typeFifth = 5;
    public static final int typeSecond = 2;

    public static final int typeOneB = 1;

    /**
     * stageZero to stageFour run from 0 to 4, and stageOneD is also 1.
     */
    public static final int stageZero = 0;
    public static final int stageOne = 1;
    public static final int stageTwo = 2;
    public static final int stageThree = 3;
    public static final int stageFour = 4;

    public static final int typeFourthB = 4;

    public static final int typeTwoC = 2;
    public static final int typeThirdB = 3;

    public static final int typeOneD = 1;
    public static final int stageOneD = 1;

    public static final int typeSecondAlt = 2;

    public static final int typeEditWayPoint = 1;


    /**
     * headerShowType 控制Selector最上方出发/目的地输入框以及Barline的显示
     */
    public int headerShowType;

    public @interface ShowTypeDef {

    }
    // Entrance Type end

    /**
     * 查询附近poi时的start point
     */
    public PoiSelectPointPair startPoiAddressPair;

    /**
     * 查询附近poi时的end point
     */
    public PoiSelectPointPair endPoiAddressPair;

    /**
     * 是否在确认页使用车站card
     */
    public boolean isUseStationCardInConfirmPage = true;

    /**
     * 是否是老设计规范首页页面，点击输入框进入新Selector页面
     */
    public boolean isUseStyleWithV5ForConfirmPage = false;

    /**
     * 老设计规范首页页面，是否展示目的地地图入口
     */
    @Deprecated
    public boolean isDispalyDestinationMapEntrance = false;
    /**
     * 新设计规范首页页面，是否展示目的地地图入口
     */
    public boolean isDispalyDestinationMapEntranceV6 = false;

    /**
     * Starts at typeOneB, which is 1.
     */
    public int addressType = typeOneB;

    public String order_type = "0";
    public String businessType = "";
    public int isHomeAndCompanySet = 0;
    public String currentTraceId = "";
    public String textSearchSessionID = "";
    public int city_id;
    public String city_name;

    public int selectTime;
    public String departure_time;
    public String query;
    public String mansearch;
    public boolean showSelectCity = true;
    public boolean canSelectCity = true;
    public boolean isSearchCityMode = false;
    public String flightNo;
    public boolean showCommonAddress = true;
    public float fontScale = 0f;

    public boolean isCrossCity = false;
    public boolean showAllCity = false;
    public boolean hideHomeCompany = false;
    public boolean isShowCommonAddress = false;
    public boolean isShowLocation = false;
    public boolean isShowStationInfo;
    public StationInfo stationInfo;

    /**
     * placeType starts at defaultPlaceType (8), and isNeedCommon starts at 0.
     */
    public int placeType = defaultPlaceType;
    public int isNeedCommon = 0;
    /**
     * 输入框下方推荐列表
     */
    public ArrayList<RpcPoi> recommends;
    /**
     * Private, unlike the other fields. It is reached only through getCities and setCities, which
     * return and store the list reference itself.
     */
    private ArrayList<C> cities;
    public int requestPageNum;
    public String requestScene;
    public boolean isDisplayTrafficReport = true;
    public boolean isShowCityIndexControlView = true;

    /**
     * 输入框下方headerView展示的文案
     */
    public String assist;
    public String searchHint;

    /**
     * 取消订单页面过来后，是否显示确认按钮
     */
    public boolean isConfirmed = false;

    /**
     * Starts as an empty list rather than null, so callers can add waypoints without creating the
     * list first.
     */
    public ArrayList<WayPointDataPair> wayPointDataPairList = new ArrayList<>();

    /**
     * 判断上车地点是否在实验范围内的fence。
     */
    public FenceInfo recFenceInfo;

    // 请求参数临时定制 Begin
    public String wifiInfor;

    // 请求参数临时定制 End

    public boolean isShowWayPointNewGuidebubble = false;
    /**
     * 是否显示中途点编辑器完成按钮
     */
    public boolean isShowWayPointCompleteButton = false;

    public String is_no_cache;

    /**
     * 起点文字输入框和终点文字输入框下面homecard和landmarkcard的类别
     */
    public String primaryId;

    /**
     * 是否需要打开起点框右侧城市切换热城
     */
    public boolean isNeedEnableClickCityTopTab = false;

    /**
     * 是否在出发确认页显示文案配置
     */
    public boolean isShowTipsInDepartureConfirmPage = false;

    /**
     * 是否展示地址切换按钮
     */
    public boolean showAddressSwitch = true;

    /**
     * 出订单页的类型,主要是跨城有区分多种场景
     */
    public int entranceDepartureConfirmPageType;

    public boolean isSupportRespectOldMode = false;

    /**
     * 埋点用的，区分入口(带进入搜索界面中，串起主流程数据)
     *
     */
    public String entrancePageId;

    /**
     * 新老用户标志
     */
    public String is_test;


    /**
     * 是否主动进入/点击输入框进入
     */
    public int isSearch = 0;


    public String confirmEntrancePage;

    /**
     * toParams and getUserId query this callback each time they run, so the values reflect the
     * callback's state at that moment.
     */
    public GetUserInfoCallback getUserInfoCallback;
    public PoiManagerCallback managerCallback;
    public CommonAddressCallback commonAddressCallback;
    public SearchTextCallback searchTextCallback;
    public CommonAddressControlType commonAddressControlType;


    /**
     * Returns "" rather than null when no callback is set; otherwise it returns whatever the
     * callback reports.
     */
    public String getUserId() {
        if (this.getUserInfoCallback != null) {
            return this.getUserInfoCallback.getUserId();
        }
        return "";
    }

    public void setCities(ArrayList<C> cities) {
        this.cities = cities;
    }

    public ArrayList<C> getCities() {
        return cities;
    }

    /**
     * False when the pair is null, when it holds no POI, or when the POI fails isValid.
     */
    public boolean hasValidStartPoi() {
        return this.startPoiAddressPair != null && this.startPoiAddressPair.hasValidPoi();
    }

    public boolean hasValidEndPoi() {
        return this.endPoiAddressPair != null && this.endPoiAddressPair.hasValidPoi();
    }

    /**
     * Relies on the superclass clone. If that throws CloneNotSupportedException, the stack trace
     * is printed and null is returned, so callers of copy and clone can receive null.
     */
    public PoiSelectParam copy() {
        PoiSelectParam poiSelectParam = null;
        try {
            poiSelectParam = (PoiSelectParam) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return poiSelectParam;
    }

    public Map<String, Object> toParams(Context context) {
        Map<String, Object> params = toParamMap(context);
        if (getUserInfoCallback != null) {
            // getToken and getUserId are each called twice, once for the emptiness check and once
            // for the value. token and user_id are added only when non-empty, so a callback
            // returning "" leaves those keys untouched.
            if (!TextUtils.isEmpty(getUserInfoCallback.getToken())) {
                params.put("token", getUserInfoCallback.getToken());
            }
            if (!TextUtils.isEmpty(getUserInfoCallback.getUserId())) {
                params.put("user_id", getUserInfoCallback.getUserId());
            }
        }

        // is_search is sent only for positive values: isSearch 0 adds nothing, and 1 adds
        // is_search=1.
        if (isSearch > 0) {
            params.put("is_search", isSearch);
        }

        return params;
    }

    /**
     * Returns a new empty map on every call; it does not depend on this object's fields.
     */
    public HashMap<String, Object> newParamMap() {
        return new HashMap<>();
    }


    /**
     * SOURCE retention means the compiler discards these markers, so they leave no trace in the
     * class file.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ManagerCallback {
    }
    @Retention(RetentionPolicy.SOURCE)
    public @interface UserInfoCallback {
    }

}
