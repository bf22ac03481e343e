/*
 * Defines the string action names the assistant's action handling works with, grouped into nested
 * classes for navigation, traffic reports, miscellaneous actions and feature starts. Every member
 * is a public static final String initialised with a literal, so each is a compile-time constant
 * that Java copies into any code using it. Changing a value therefore needs every dependent class
 * to be recompiled.
 */
package com.didi.map.sdk.assistant.action;

/**
 * Only a namespace for the nested constant groups, which are reached as ActionNames.NaviAction and
 * so on.
 */
public class ActionNames {

    /**
     * Action names for navigation control: starting and stopping, broadcasts, route and view
     * switching, voice and traffic toggles, position correction, destination replacement and
     * traffic-report requests.
     */
    public static class NaviAction {

        public static final String NAVI_FUNC_START = "navi_func_start";
        public static final String NAVI_FUNC_STOP = "navi_func_stop";
        public static final String NAVI_BROADCAST_NEXT = "navi_broadcast_next";
        public static final String NAVI_BROADCAST_CHANGE = "navi_broadcast_change";
        public static final String NAVI_ROUTE_SWITCH = "navi_route_switch";
        public static final String NAVI_VIEW_SWITCH = "navi_view_switch";
        public static final String NAVI_VIEW_FULL = "navi_view_full";
        public static final String NAVI_VIEW_PART = "navi_view_part";
        public static final String NAVI_MODE_SWITCH = "navi_mode_switch";
        public static final String ROAD_CONDITION_BROADCAST = "road_condition_broadcast";
        public static final String NAVI_VOICE_ON = "navi_voice_on";
        public static final String NAVI_VOICE_OFF = "navi_voice_off";
        public static final String NAVI_VOICE_MAX = "navi_voice_max";
        public static final String TURN_ON_VOICE_SQUARE = "turn_on_voice_square";
        public static final String NAVI_TRAFFIC_ON = "navi_traffic_on";
        public static final String NAVI_TRAFFIC_OFF = "navi_traffic_off";
        public static final String NAVI_POI_FUNC_START = "navi_poi_func_start";

        /**
         * The ETA and EDA start names stay as they stand and are grouped with the navigation
         * actions.
         */
        public static final String ETA_FUNC_START = "eta_func_start";
        public static final String EDA_FUNC_START = "eda_func_start";

        public static final String CHANGE_ROAD = "change_road";
        public static final String REFRESH_ROAD = "refresh_road";

        public static final String NAVI_POSITION_CORRECT = "navi_position_correct";

        /**
         * The six NAVI_END_REPLACE values share one prefix, with a result word after it.
         */
        public static final String NAVI_END_REPLACE_CONFIRM = "navi_end_replace_confirm";//目的地切换确认
        public static final String NAVI_END_REPLACE_IGNORE = "navi_end_replace_ignore";//目的地切换忽略
        public static final String NAVI_END_REPLACE_CANCEL = "navi_end_replace_cancel";//目的地切换取消
        public static final String NAVI_END_REPLACE_SINGLE = "navi_end_replace_single";//单个目的地
        public static final String NAVI_END_REPLACE_MULTIPLE = "navi_end_replace_multiple";//多个目的地
        public static final String NAVI_END_REPLACE_NULL = "navi_end_replace_null";//目的地为空


        //点播
        public static final String TRAFFIC_REPORT_REQUEST_TYPE = "traffic_report_request_type";//路况声明请求的播放类型
        public static final String TRAFFIC_REPORT_REQUEST_POSITION = "traffic_report_request_position";//路况声明请求地点
        public static final String TRAFFIC_REPORT_SUCCESS = "traffic_report_success";//路况播报成功

    }

    /**
     * 路况声明
     */
    public static class TrafficReport {
        /**
         * Only a single exit name lives in this group. The request and success names for traffic
         * reports sit in NaviAction instead.
         */
        public static final String TRAFFIC_REPORT_EXIT = "traffic_report_exit";
    }

    /**
     * Action names not tied to one feature: shutdown, exception and network errors, device and map
     * setting changes, popup confirm or cancel, chat and ignore.
     */
    public static class MiscAction {

        public static final String SHUTDOWN = "shutdown";

        public static final String EXCEPTION = "exception";
        public static final String EXCEPTION_NET_UNAVAILABLE = "exception_net_unavailable";

        public static final String VOLUME_CHANGE = "volume_change";
        public static final String MAP_THEME_CHANGE = "map_theme_change";
        public static final String MAP_SCALE_CHANGE = "map_scale_change";
        public static final String BRIGHT_CHANGE = "bright_change";
        public static final String TELEVI_CHANGE = "televi_change";

        public static final String SHOW_NAVI_LINE = "show_navi_line";


        /**
         * Confirm and cancel form a pair of answers for one popup option.
         */
        public static final String POP_OPT_CONFIRM = "pop_opt_confirm";
        public static final String POP_OPT_CANCEL = "pop_opt_cancel";


        public static final String CHAT_BROADCAST = "chat_broadcast"; // 闲聊播报
        public static final String IGNORE = "ignore";//不处理

    }

    /**
     * Start names for three further functions. Each value is exactly the lower-case form of its
     * constant name.
     */
    public static class FuncStart {
        public static final String REC_FUNC_STAR = "rec_func_star";
        public static final String SUG_FUNC_START = "sug_func_start";
        public static final String SUG_EXA_FUNC_START = "sug_exa_func_start";
    }

}
