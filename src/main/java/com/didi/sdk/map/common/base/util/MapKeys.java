/*
 * String constants shared across the map code: two locale tags and a set of snake_case key
 * strings, together with an empty marker annotation for parameters that take one of these keys.
 */
package com.didi.sdk.map.common.base.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MapKeys {
    /**
     * Locale tags in language-region form, joined with a hyphen.
     */
    public static final String zhCnLocale = "zh-CN";
    public static final String enUsLocale = "en-US";

    public static final String defaultKey = "default";
    public static final String unknownKey = "unknown";
    public static final String changeProductKey = "change_product";
    public static final String changeCityKey = "change_city";
    public static final String changeLangKey = "change_lang";
    public static final String followLocationKey = "follow_location";
    public static final String locPoiInvalidKey = "loc_poi_invalid";
    public static final String destinationConfirmModeKey = "destination_confirm_mode";
    public static final String selectFunctionKey = "select_function";
    public static final String operationKey = "operation_key";
    public static final String recTabHeadKey = "rec_tab_head";
    public static final String dragMapKey = "drag_map";
    public static final String clickCardListPoiKey = "click_card_list_poi";
    public static final String clickPoiKey = "click_poi";
    public static final String sugListTailKey = "sug_list_tail";
    public static final String searchPoiKey = "search_poi";
    public static final String orderAfterStartPoiConfirmKey = "order_after_start_poi_confirm";
    public static final String sugPoiKey = "sug_poi";
    public static final String recPoiKey = "rec_poi";
    public static final String backToLocKey = "back_to_loc";
    public static final String changeSubProductKey = "change_sub_product";

    /**
     * SOURCE retention drops the annotation at compile time, so it adds no runtime check and only
     * documents which strings a parameter expects.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface MapKeyType {
    }
}
