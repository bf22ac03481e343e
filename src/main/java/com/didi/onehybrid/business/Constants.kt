/*
 * Shared compile-time constants: component names, result and error codes, tracking event keys, a
 * JavaScript metrics template, cache limits, modes and priorities. Some codes are Strings and
 * others Ints, so each must be compared against a value of the same type.
 */
package com.didi.onehybrid.business

const val ERROR_CODE_NO_INTERFACE = "403"
const val WEB_ASSEMBLER_NAME = "webAssembler"

const val WHITE_CHECKER_NAME = "whiteChecker"

const val WEB_DELEGATE_NAME = "webDelegate"

const val BUILD_CODE = 202206
const val PARAM_NAME = "param"
/**
 * This is a String, unlike the Int STATE_INACTIVE and STATE_ONE below, so an Int 1 never equals
 * it.
 */
const val STATE_ACTIVE = "1"
const val RESULT_OK = "0"

const val DEFAULT_PROGRESS = 0f

/**
 * 接口返回码
 */
const val ERROR_CODE_CALLBACK = "401"
const val ERROR_CODE_NO_MODULE = "402"
const val ERROR_CODE_INVALID_ARGUMENTS = "400"
/**
 * Evaluates to 0.1f.
 */
const val DEFAULT_SAMPLE_RATE = 1f / 10
const val STATE_INACTIVE = 0
const val STATE_ONE = 1

// 技术埋点事件ID
const val PERFORMANCE_TECH_EVENT = "tech_fusion_web_performace"

const val SENSITIVE_PARAM_MONITOR_TECH = "tech_sensitive_param_monitor"
const val ERROR_CODE_CALLBACK_NUMBER = 10023
const val ERROR_CODE_OTHER = 11

const val OFFLINE_EVENT_NAME = "fusion_offline_event"
const val OFFLINE_EVENT_TYPE_KEY = "fusion_offline_event_type"
const val PATH_KEY = "path"
const val NET_SOURCE_VALUE = "net"
const val FROM_KEY = "from"
const val FUSION_SOURCE_KEY = "fusion_source"
const val URL_SENSITIVE_PARAM_KEY = "fusion_url_sensitive_param"
/**
 * Formatted with eight arguments in order. The first lands unquoted and must read as a JavaScript
 * number, and the other seven land inside single quotes. The raw string keeps its line breaks and
 * indentation.
 */
const val PERFORMANCE_SCRIPT_TEMPLATE = """javascript:(function () { 
                             window.FKMetrics={}; 
                              window.FKMetrics.webviewLoadTime = %s;
                               window.FKMetrics.behavior_id='%s'; 
                               window.FKMetrics.launch_state='%s'; 
                               window.FKMetrics.net_state='%s'; 
                               window.FKMetrics.brand='%s'; 
                               window.FKMetrics.async_load='%s'; 
                               window.FKMetrics.login_state='%s'; 
                               window.FKMetrics.prior_start_web='%s'; 
                              })();"""


const val CACHE_DIR_NAME = "cache"
const val FUSION_CACHE_NAME = "fusioncache"
/**
 * 50 × 1024 × 1024 × 3 = 157,286,400 bytes, typed Long.
 */
const val MAX_CACHE_SIZE_BYTES = 50L * 1024 * 1024 * 3 //150mb
const val OFFLINE_MODE = "offline"


const val CORS_ALLOW_ORIGIN_HEADER = "Access-Control-Allow-Origin"

const val MODE_FALLBACK = 2
const val MODE_ENABLED = 1

const val FUSION_USER_AGENT = "FusionKit/2.0.0"
const val MAX_CONCURRENT_LOADS = 4
/**
 * The values do not follow the names' rank: NORMAL is 1, HIGH 2, LOW 3 and URGENT 5, so ordering
 * by number puts LOW above HIGH.
 */
const val PRIORITY_LOW = 3
const val PRIORITY_NORMAL = 1
const val PRIORITY_HIGH = 2
const val PRIORITY_URGENT = 5
const val PARAM_VALUE_NAME = "param_value"
const val PARAM_KEY_NAME = "param_key"
const val DEBUG_MONITOR_ENABLE_KEY = "webview_debug_monitor_enable"
