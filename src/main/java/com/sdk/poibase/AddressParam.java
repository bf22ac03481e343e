/*
 * Holds the mutable state and options for one address search or selection session: request fields,
 * display flags, page and entrance identifiers, and the host's callbacks. buildParamMap turns the
 * request-related fields, plus user data from getUserInfoCallback, into the common key/value map
 * sent with search requests. copyParam and clone give a shallow copy, so lists, maps, addresses
 * and callbacks stay shared between copies. generateOpenAddressKey reads entrance and lastPageId,
 * so set those two fields before calling it.
 */
package com.sdk.poibase;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.didi.sdk.map.language.LanguageHelper;
import com.didichuxing.security.safecollector.AppInfoHelper;
import com.sdk.poibase.model.CommonAddressControlType;
import com.sdk.poibase.model.RpcPoiBaseInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AddressParam<A, C> implements Serializable, Cloneable {

    // api common
    public int city_id;
    public String departure_time;
    public String query;
    public String order_type;
    public String assist;
    public String mansearch;
    public String is_no_cache;
    public String is_test;

    public int productid;
    public String accKey;
    public int accessKeyId;
    public String mapType;
    public String coordinate_type;
    public String requester_type;
    public RpcPoiBaseInfo currentAddress;
    public RpcPoiBaseInfo targetAddress;

    // start/end address
    public int addressType = ADDRESS_TYPE_FROM;

    // 是否显示选择城市按钮
    public boolean showSelectCity = true;

    // 是否需要用选择城市
    public boolean canSelectCity = true;

    // 传进来的字体大小
    public float fontScale = 0;

    public boolean isCrossCity = false;
    public boolean showAllCity = false;

    public boolean isDisplayTrafficReport = true;

    public String sdkMapType;

    public String lang;
    //展示搜索提示词语
    public String searchHint;

    public CommonAddressControlType commonAddressControlType;

    public boolean hideHomeCompany = false;

    public boolean isGlobalRequest = false;
    public String passengerType;
    /**
     * Set and read only through setCities and getCities, which store and return the caller's list
     * as is.
     */
    private ArrayList<C> cities;
    public String callerId;
    public String extendParams;
    /**
     * Host-supplied callbacks; copies made by copyParam share the same instances.
     */
    public SearchTextCallback searchTextCallback;
    public ManagerCallback managerCallback;
    public UserInfoCallback getUserInfoCallback;
    public SearchOperationStatusCallback searchOperationStatusCallback;
    public SearchResultListener resultCallback;
    public SearchCallback searchCallback;
    public CommonAddressCallback commonAddressCallback;
    public String wifiInfor;
    /**
     * Starts as an empty list rather than null, and shallow copies share it.
     */
    public ArrayList<WayPointDataPair> wayPointDataPairList = new ArrayList<>();
    public boolean isShowWayPointNewGuidebubble = false;
    public boolean isShowCityIndexControlView = true;
    public boolean isDispalyDestinationMapEntrance = false;
    public String enterPoiConfirmPageType;
    public boolean showKeyboard = false;
    public String entrance;
    public int needDistance;

    public boolean isShowLocation = false;
    public boolean isShowCollection = true;

    public int searchMode = 0;

    public boolean cityLimit;
    public int isNeedToolBar =1;
    /**
     * Defaults to -1; SEARCH_TYPE_ONE below is the only named value.
     */
    public int requestSearchType = -1;
    public static final int SEARCH_TYPE_ONE = 1;

    /**
     * The ADDRESS_TYPE_* values are what addressType holds; getAddressTypeTitle and
     * getAddressTypeIndex branch on them.
     */
    public static final int STATUS_NONE = 0;
    public static final int ADDRESS_TYPE_FROM = 1;
    public static final int ADDRESS_TYPE_TO = 2;
    public static final int ADDRESS_TYPE_HOME = 3;
    public static final int ADDRESS_TYPE_INPUT_COMPANY = 4;
    public static final int ADDRESS_TYPE_8 = 8;
    public static final int PUBLIC_TYPE_1 = 1;
    /**
     * These aliases are derived from the address types. For example, PRIVATE_TYPE_5 is 4 + 1 = 5,
     * PRIVATE_TYPE_0 is 1 - 1 = 0, and PUBLIC_TYPE_2 equals ADDRESS_TYPE_TO, which is 2.
     */
    public static final int PUBLIC_TYPE_2= ADDRESS_TYPE_TO;
    public static final int PUBLIC_TYPE_900 = 900;
    private static final int PRIVATE_TYPE_4= ADDRESS_TYPE_INPUT_COMPANY;
    private static final int PRIVATE_TYPE_5= ADDRESS_TYPE_INPUT_COMPANY+1;
    private static final int PRIVATE_TYPE_0= ADDRESS_TYPE_FROM-1;
    private static final int PRIVATE_TYPE_1= ADDRESS_TYPE_FROM;
    private static final int PRIVATE_TYPE_2= ADDRESS_TYPE_TO;
    public static final int PRIVATE_TYPE_5_PUBLIC= ADDRESS_TYPE_INPUT_COMPANY+1;

    public static final String DOLPHIN_DESTINATION_REC = "dolphin_destination_rec";


    // 乘车人和下单人的关系
    public static final String ADDRESS_TYPE_CODE_1 = "1";   // 直接乘车人
    public static final String ADDRESS_TYPE_CODE_2 = "2";   // 授权乘车人
    public static final String ADDRESS_TYPE_CODE_3 = "3";   // 下单人 与乘车人一致
    public String openWay;                                  // 打开的方式
    public String openAddressKey;                           // 打开页面的标识
    /**
     * Builds entrance, lastPageId and the current time in milliseconds, joined by underscores, and
     * also stores the result in openAddressKey. For example, entrance "homepage" with lastPageId
     * "p1" gives "homepage_p1_<millis>"; a null field is appended as the text "null".
     */
    public String generateOpenAddressKey() {                // 打开页面的标识
        // 入口-上一页-时间戳
        openAddressKey = new StringBuffer().append(entrance)
                .append("_").append(lastPageId)
                .append("_").append(System.currentTimeMillis())
                .toString();
        return openAddressKey;
    }

    public int selectTime;

    public boolean needClearQuery;

    // 是否为编辑常去地址时使用
    public boolean isEditingFavourite;
    public static final String POI_DETAIL = "poi_detail";

    public static final String HOMEPAGE = "homepage";
    public static final String DOLPHIN = "dolphin";

    // WAYPOINT
    public static final String WAYPOINT = "waypoint";//:新添加途径点
    public static final String END = "end";//:修改送达点
    public static final String START= "start";//:修改上车点

    public static final String DEFAULT_FAVOURITE = "default_favourite";
    public static final String EDITING_FAVOURITE = "editing_favourite";
    /**
     * Starts in the default mode; EDITING_FAVOURITE is the other named value.
     */
    public String favouritePageModel= DEFAULT_FAVOURITE;

    // 搜索页
    public static final String DEFAULT = "default";
    // 路线选择（终点）
    public static final String ROUTE_SELECTION_END = "routeselection-end";
    // 路线选择（起点）
    public static final String ROUTE_SELECTION_START = "routeselection-start";
    // 选择家和公司地址
    public static final String HOME_COMPANY_SELECTION = "homecompany_selection";
    // 主页面-（搜索模块）
    public static final String POI_SEARCH = "poisearch";

    /**
     * Starts as DEFAULT; the other constants above are the alternative values.
     */
    public String searchType = DEFAULT;

    public int startIndex;
    public int resPolymerization=1;

    public boolean isNeedEnableClickCityTopTab = false;

    public boolean isRecSupportDelete = true;

    // 查询结果的串起来的id
    public String recId;
    // 总的推荐地址记录总数
    public int recCount;

    // 是否调起选址面板
    public boolean showAddressSwitch = true;
    public boolean isSearchResult;

    // 是否是半屏打开
    public int callFrom;

    public int requestCode;
    public boolean isNeedLoading;
    public boolean isSupportAddWayPoint;
    public boolean isSupportHintFromServer;
    public boolean isSupportVoiceAssistant;

    /**
     * Returns an empty string, never null, when no user-info callback is set; otherwise it returns
     * whatever the callback gives.
     */
    public String getUserId() {
        String userId = "";

        if (getUserInfoCallback != null) {
            userId = getUserInfoCallback.getUserId();
        }

        return userId;
    }

    public boolean isActivityMode = true;

    public boolean isClosePage;
    public String currentPageId;
    public String lastPageId;

    public void setCities(ArrayList<C> list) {
        cities = list;
    }

    public ArrayList<C> getCities() {
        return cities;
    }

    /**
     * Returns a localized title for the four named address types. It returns null for a null
     * context or for any other addressType, such as ADDRESS_TYPE_8.
     */
    public String getAddressTypeTitle(Context context) {
        if (context == null) {
            return null;
        }

        Resources res = context.getResources();
        String title = null;
        if (ADDRESS_TYPE_FROM == addressType) {
            title = res.getString(R.string.base_one_address_from);
        } else if (ADDRESS_TYPE_TO == addressType) {
            title = res.getString(R.string.base_one_address_to);
        } else if (ADDRESS_TYPE_HOME == addressType) {
            title = res.getString(R.string.base_one_address_input_home);
        } else if (ADDRESS_TYPE_INPUT_COMPANY == addressType) {
            title = res.getString(R.string.base_one_address_input_company);
        }
        return title;
    }


    /**
     * Maps FROM to 0, TO to 1 and HOME to 4; every other value, including
     * ADDRESS_TYPE_INPUT_COMPANY, falls through to 5.
     */
    public int getAddressTypeIndex() {

        if(addressType == ADDRESS_TYPE_FROM){
            return 0;
        }

        if (addressType == ADDRESS_TYPE_TO){
            return 1;
        }

        if(addressType == ADDRESS_TYPE_HOME){
            return 4;
        }

        return 5;

    }

    /**
     * Field-by-field shallow copy through Object.clone. If cloning fails, the error is printed and
     * null is returned, so callers must handle null.
     */
    public AddressParam copyParam() {
        AddressParam param = null;
        try {
            param = (AddressParam) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return param;
    }

    /**
     * Assumes param is non-null, since its fields are read without a check. Keys with null values,
     * such as acc_key or map_type when they are unset, are still put into the map.
     */
    public static Map<String, Object> buildParamMap(Context context, AddressParam param) {
        Map<String, Object> paramMap = new HashMap<>();

        // Token and user id are added only when the callback exists and returns a non-empty value.
        if (param.getUserInfoCallback != null) {
            String token = param.getUserInfoCallback.getToken();
            if (!TextUtils.isEmpty(token)) {
                paramMap.put("token", token);
            }
            String userId = param.getUserInfoCallback.getUserId();
            if (!TextUtils.isEmpty(userId)) {
                paramMap.put("user_id", userId);
            }
        }
        // access_key_id is sent only when it is positive, so 0 or a negative id leaves the key
        // out.
        if (param.accessKeyId > 0) {
            paramMap.put("access_key_id", param.accessKeyId);
        }
        paramMap.put("api_version", "1.0.1");

        paramMap.put("product_id", param.productid);
        paramMap.put("acc_key", param.accKey);

        // A null context leaves out app_version and app_id entirely instead of sending empty
        // values.
        if (context != null) {
            paramMap.put(
                    "app_version", AppInfoHelper.getAppVersion(context.getApplicationContext()));
            paramMap.put(
                    "app_id", AppInfoHelper.getAppId(context.getApplicationContext()));
        }

        paramMap.put("platform", "2");
        paramMap.put("map_type", param.mapType);

        // Global requests are forced to wgs84 whatever coordinate_type holds.
        paramMap.put("coordinate_type",
                CoordinateHelper.isGlobalRequest(param) ? "wgs84" : param.coordinate_type);

        paramMap.put("requester_type", param.requester_type);

        // A blank lang falls back to the LanguageHelper language.
        if (TextUtils.isEmpty(param.lang)) {
            paramMap.put("lang", LanguageHelper.getInstance().getLanguage());
        } else {
            paramMap.put("lang", param.lang);
        }

        // Unlike CommonParam, passenger_type is put even when it is null or empty.
        paramMap.put("passenger_type", param.passengerType);

        if (param.currentAddress != null) {
            paramMap.put("user_loc_lat", param.currentAddress.lat);
            paramMap.put("user_loc_lng", param.currentAddress.lng);
        }

        if (param.targetAddress != null) {
            paramMap.put("select_lat", param.targetAddress.lat);
            paramMap.put("select_lng", param.targetAddress.lng);
        }

        // A blank callerId is sent as "map_default".
        if (!TextUtils.isEmpty(param.callerId)) {
            paramMap.put("caller_id", param.callerId);
        } else {
            paramMap.put("caller_id", "map_default");
        }

        if (!TextUtils.isEmpty(param.extendParams)) {
            paramMap.put("extend_params", param.extendParams);
        }

        return paramMap;
    }

    public HashMap<String, Object> newExtraParams() {
        return new HashMap<String, Object>();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Delegates to copyParam, so it returns null instead of throwing when cloning fails.
        return copyParam();
    }

    public static final String EXTRA_ADDRESS_PARAM = "ExtraAddressParam";
    /**
     * Changing this value stops previously serialized instances from deserializing into this
     * class.
     */
    private static final long serialVersionUID = -874601572298034291L;

    public HashMap<String, ArrayList<String>> searchFilter;

    @Override
    public String toString() {
        // Not every field appears; for example, searchCallback, commonAddressCallback, selectTime
        // and requestCode are left out.
        return "AddressParam{" +
                "city_id=" + city_id +
                ", departure_time='" + departure_time + '\'' +
                ", query='" + query + '\'' +
                ", order_type='" + order_type + '\'' +
                ", assist='" + assist + '\'' +
                ", mansearch='" + mansearch + '\'' +
                ", is_no_cache='" + is_no_cache + '\'' +
                ", is_test='" + is_test + '\'' +
                ", productid=" + productid +
                ", accKey='" + accKey + '\'' +
                ", mapType='" + mapType + '\'' +
                ", coordinate_type='" + coordinate_type + '\'' +
                ", requester_type='" + requester_type + '\'' +
                ", currentAddress=" + currentAddress +
                ", targetAddress=" + targetAddress +
                ", addressType=" + addressType +
                ", showSelectCity=" + showSelectCity +
                ", canSelectCity=" + canSelectCity +
                ", sdkMapType='" + sdkMapType + '\'' +
                ", fontScale=" + fontScale +
                ", isCrossCity=" + isCrossCity +
                ", showAllCity=" + showAllCity +
                ", isDisplayTrafficReport=" + isDisplayTrafficReport +
                ", lang='" + lang + '\'' +
                ", commonAddressControlType=" + commonAddressControlType +
                ", hideHomeCompany=" + hideHomeCompany +
                ", isGlobalRequest=" + isGlobalRequest +
                ", searchHint='" + searchHint + '\'' +
                ", cities=" + cities +
                ", passengerType='" + passengerType + '\'' +
                ", callerId='" + callerId + '\'' +
                ", extendParams='" + extendParams + '\'' +
                ", searchTextCallback=" + searchTextCallback +
                ", managerCallback=" + managerCallback +
                ", getUserInfoCallback=" + getUserInfoCallback +
                ", searchOperationStatusCallback=" + searchOperationStatusCallback +
                ", resultCallback=" + resultCallback +
                ", wifiInfor='" + wifiInfor + '\'' +
                ", wayPointDataPairList=" + wayPointDataPairList +
                ", isShowWayPointNewGuidebubble=" + isShowWayPointNewGuidebubble +
                ", isShowCityIndexControlView=" + isShowCityIndexControlView +
                ", isDispalyDestinationMapEntrance=" + isDispalyDestinationMapEntrance +
                ", enterPoiConfirmPageType='" + enterPoiConfirmPageType + '\'' +
                ", showKeyboard=" + showKeyboard +
                ", entrance='" + entrance + '\'' +
                ", needDistance=" + needDistance +
                ", isShowLocation=" + isShowLocation +
                ", isShowCollection=" + isShowCollection +
                ", searchMode=" + searchMode +
                ", cityLimit=" + cityLimit +
                ", recId='" + recId + '\'' +
                ", recCount=" + recCount +
                ", isClosePage=" + isClosePage +
                ", currentPageId='" + currentPageId + '\'' +
                ", lastPageId='" + lastPageId + '\'' +
                ", searchType='" + searchType + '\'' +
                ", callFrom=" + callFrom +
                '}';
    }

}
