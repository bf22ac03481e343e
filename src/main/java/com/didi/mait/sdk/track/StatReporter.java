/*
 * Sends SDK statistics as JSON over HTTP through Mait.postStat: init, config fetch, remote
 * download, local and remote install, page load, and module install, download and cancel. Each
 * public report method fills an attrs map, turns it into a JSON string and puts it in a body that
 * holds the tracker name, user agent, platform and event name. It then hands the body to send,
 * which builds the headers and gets the endpoint from HostManager. Because attrs is serialised
 * before the body is, the posted JSON holds attrs as an escaped string rather than a nested
 * object. All fields are constants, so calls share no mutable state.
 */
package com.didi.mait.sdk.track;

import android.text.TextUtils;

import com.didi.mait.sdk.Mait;
import com.didi.mait.sdk.bean.BundleConfig;
import com.didi.sdk.business.api.HostManager;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * Each report method collects attrs, serialises them to one JSON string and stores that string
 * under "attrs" in a body from buildBody, then posts the body to statUrl.
 */
public class StatReporter {

    /**
     * Reaches HostManager through STAT_FULL_URL as the second argument in statUrl.
     */
    private static final String STAT_URL = "https://tracker.example/golden/stat";

    private static final String JSON_CONTENT_TYPE = "application/json";

    private static final String SDK_NAME = "tech_mait_sdk";
    /**
     * init 事件上报
     */
    private static final String EVENT_INIT = "tech_mait_sdk_init";
    /**
     * 获取最新配置成功事件上报
     */
    private static final String EVENT_CUR_CONFIG = "tech_mait_sdk_cur_config";
    /**
     * 远程加载事件上报
     */
    private static final String EVENT_REMOTE_DOWNLOAD = "tech_mait_sdk_remote_download";
    /**
     * 本地安装事件上报
     */
    private static final String EVENT_LOCAL_INSTALL = "tech_mait_sdk_local_install";
    /**
     * 远程安装事件上报
     */
    private static final String EVENT_REMOTE_INSTALL = "tech_mait_sdk_remote_install";

    /**
     * 页面加载事件上报
     */
    private static final String EVENT_LOAD = "tech_mait_sdk_load";
    /**
     * 创建模块事件上报
     */
    private static final String EVENT_MODULE_INSTALL = "tech_mait_sdk_module_install";

    /**
     * 模块下载事件上报
     */
    private static final String EVENT_MODULE_DOWNLOAD = "tech_mait_sdk_module_download";

    /**
     * 模块取消安装事件
     */
    private static final String EVENT_MODULE_CANCEL_INSTALL = "tech_mait_sdk_module_cancel_install";

    /**
     * Sent as the referer header for every request, through baseUrl.
     */
    public static final String BASE_URL = "https://tracker.example";
    public static final String HOST_URL = "https://tracker.example";

    /**
     * Sent under the "pn" body key for every event, through trackerName.
     */
    public static final String TRACKER_NAME = "mait_tracker";

    public static final String TRACKER_ID = "mait_tracker";
    /**
     * 操作系统类型
     */
    private static final String PLATFORM_KEY = "ot";
    /**
     * tracker 名字
     */
    private static final String PACKAGE_KEY = "pn";

    /**
     * Body key whose value is Mait.userAgent, read when each body is built.
     */
    private static final String UA = "ua";
    /**
     * 事件名称
     */
    private static final String EVENT_KEY = "e";
    /**
     * 附件属性
     */
    private static final String ATTRS = "attrs";
    /**
     * 业务线 id
     */
    private static final String APP_ID = "app_id";
    /**
     * native 版本号
     */
    private static final String NATIVE_VERSION = "native_version";
    /**
     * 静态资源版本号
     */
    private static final String STATIC_VERSION = "static_version";
    /**
     * 执行状态
     */
    private static final String STATUS = "status";
    /**
     * 路由名
     */
    private static final String URL = "url";

    private static final String STAT_FULL_URL = STAT_URL;

    /**
     * 执行成功
     */
    private static final int SUCCESS_STATUS = 0;

    /**
     * 执行失败
     */
    private static final int FAILURE_STATUS = -1;
    /**
     * 当前文件对应的模块列表，格式为字符串:m1_id:m1_version,m2_id:m2_version
     */
    private static final String MODULES = "modules";
    /**
     * 当前页面所依赖的模块的版本号
     */
    private static final String MODULE_VERSION = "module_version";

    /**
     * 当前页面所依赖的模块的id
     */
    private static final String MODULE_ID = "module_id";

    /**
     * Uses a new Gson per call. Any exception is swallowed and the initial value is returned, so
     * the post still goes out with that value in place of the serialised map.
     */
    private static String toJson(Object object) {
        String json = "";
        try {
            json = new Gson().toJson(object);
        } catch (Exception ignored) {
        }
        return json;
    }

    /**
     * 构造 HTTP header
     */
    private static Map<String, String> buildHeaders(int nativeVersion) {
        // A new map per request: the body is declared as JSON, and referer comes from baseUrl.
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", JSON_CONTENT_TYPE);
        headers.put("referer", baseUrl(nativeVersion));
        return headers;
    }

    /**
     * 构造 HTTP body
     */
    private static Map<String, Object> buildBody(String event, int nativeVersion) {
        // Holds the fields shared by every event. Callers add ATTRS, and reportLoad also adds URL,
        // after this returns.
        Map<String, Object> body = new HashMap<>();
        body.put(PACKAGE_KEY, trackerName(nativeVersion));
        body.put(UA, Mait.userAgent);
        // The platform value is hard-coded, since this class only runs on Android.
        body.put(PLATFORM_KEY, "android");
        body.put(EVENT_KEY, event);
        return body;
    }

    /**
     * 把 body 发往 statUrl
     */
    private static void send(Map<String, Object> body, int nativeVersion_statistics) {
        // The whole body, including the attrs string already serialised, is encoded again here, so
        // attrs ends up as JSON inside a JSON string.
        Mait.postStat(statUrl(nativeVersion_statistics), buildHeaders(nativeVersion_statistics), toJson(body));
    }

    /**
     * 构造多模块字符串
     */
    public static String modulesSummary(BundleConfig config) {
        // Starts empty and stays empty when config or its module list is null, or when the list
        // has no entries.
        String res = "";
        if (config != null && config.modules != null) {
            for (BundleConfig.Module module : config.modules) {
                // Each module adds "id:version,". For modules (3, 1.0) and (5, 2.1), res becomes
                // "3:1.0,5:2.1,".
                res += module.id + ":" + module.version + ",";
            }
        }
        if (!TextUtils.isEmpty(res)) {
            // Drops the trailing comma, so the example above becomes "3:1.0,5:2.1". The guard
            // skips this when no module was added, so substring never runs on an empty string.
            res = res.substring(0, res.length() - 1);
        }
        return res;
    }

    /**
     * attrs carry app_id, with the caller's mobileVersion under native_version. The body uses the
     * same event name as OmegaReporter's init event.
     */
    public static void reportInit(String appId, String mobileVersion, int status, int nativeVersion_statistics) {
        Map<String, Object> attrs = new HashMap<>();
        attrs.put(APP_ID, appId);
        attrs.put(NATIVE_VERSION, mobileVersion);
        String json = toJson(attrs);

        Map<String, Object> body = buildBody(EVENT_INIT, nativeVersion_statistics);
        body.put(ATTRS, json);
        send(body, nativeVersion_statistics);
    }


    /**
     * 本地安装事件上报
     *
     * @param mobileVersion native 版本号
     * @param appId         业务线 id
     * @param status        执行状态
     */
    public static void reportLocalInstall(String appId, String mobileVersion, BundleConfig oldConfig, BundleConfig curConfig, int status, int code, int nativeVersion_statistics) {
        // 这两种状态不上报
        if (status == -100 || status == -101) {
            return;
        }
        // The new config wins when present. For old 1.2 and cur 1.3, static_version is "1.3"; for
        // old 1.2 and cur null it is "1.2"; with neither it is "".
        if (curConfig != null) {
            oldConfig = curConfig;
        }
        String staticVersion = oldConfig != null ? oldConfig.version : "";
        Map<String, Object> attrs = new HashMap<>();
        attrs.put(APP_ID, appId);
        attrs.put(NATIVE_VERSION, mobileVersion);
        attrs.put(STATIC_VERSION, staticVersion);
        // The caller's status is sent unchanged; only -100 and -101 are filtered out above.
        attrs.put(STATUS, status);
        String json = toJson(attrs);
        Map<String, Object> body = buildBody(EVENT_LOCAL_INSTALL, nativeVersion_statistics);
        body.put(ATTRS, json);
        send(body, nativeVersion_statistics);
    }

    /**
     * 远程加载事件上报
     *
     * @param appId    业务线 id
     * @param version        native 版本号
     * @param config         静态资源配置信息
     */
    public static void reportRemoteDownload(String appId, String version, BundleConfig config, int status, int nativeVersion_statistics) {
        // The status in attrs depends only on whether config is null: 0 when it is present, -1
        // when it is null. A null config also gives an empty static_version and an empty modules
        // string.
        Map<String, Object> attrs = new HashMap<>();
        attrs.put(APP_ID, appId);
        attrs.put(NATIVE_VERSION, version);
        attrs.put(STATIC_VERSION, config != null ? config.version : "");
        attrs.put(MODULES, modulesSummary(config));
        attrs.put(STATUS, config != null ? SUCCESS_STATUS : FAILURE_STATUS);
        String json = toJson(attrs);

        Map<String, Object> body = buildBody(EVENT_REMOTE_DOWNLOAD, nativeVersion_statistics);
        body.put(ATTRS, json);
        send(body, nativeVersion_statistics);
    }

    /**
     * 远程安装事件上报
     *
     * @param appId 业务线 id
     * @param mobileVersion         native 版本号
     * @param status        执行状态
     */
    public static void reportRemoteInstall(String appId, String mobileVersion, BundleConfig oldConfig, BundleConfig curConfig, int status, int code, int nativeVersion_statistics) {
        // Nothing is sent for status -121; every other status is reported as given.
        if (status == -121) {
            return;
        }
        // The same choice as in reportLocalInstall: the new config replaces the old one when it is
        // non-null.
        if (curConfig != null) {
            oldConfig = curConfig;
        }
        String staticVersion = oldConfig != null ? oldConfig.version : "";
        Map<String, Object> attrs = new HashMap<>();
        attrs.put(APP_ID, appId);
        attrs.put(NATIVE_VERSION, mobileVersion);
        attrs.put(STATIC_VERSION, staticVersion);
        // modules is built from the same chosen config as static_version, so both describe one
        // bundle.
        attrs.put(MODULES, modulesSummary(oldConfig));
        attrs.put(STATUS, status);
        String json = toJson(attrs);
        Map<String, Object> body = buildBody(EVENT_REMOTE_INSTALL, nativeVersion_statistics);
        body.put(ATTRS, json);
        send(body, nativeVersion_statistics);
    }

    /**
     * 获取当前最新配置成功事件上报
     *
     * @param appId 业务线 id
     * @param mobileVersion         native 版本号
     * @param config         当前获取配置信息
     */
    public static void reportCurConfig(String appId, String mobileVersion, BundleConfig config, int status, int nativeVersion_statistics) {
        // Sends only app_id, native_version and static_version. A null config gives an empty
        // static_version.
        Map<String, Object> attrs = new HashMap<>();
        attrs.put(APP_ID, appId);
        attrs.put(NATIVE_VERSION, mobileVersion);
        attrs.put(STATIC_VERSION, config != null ? config.version : "");
        String json = toJson(attrs);

        Map<String, Object> body = buildBody(EVENT_CUR_CONFIG, nativeVersion_statistics);
        body.put(ATTRS, json);
        send(body, nativeVersion_statistics);
    }

    /**
     * 页面加载事件上报
     *
     * @param appId 业务线 id
     * @param mobileVersion         native 版本号
     * @param config         静态资源配置信息
     * @param filePath    路由
     * @param module         模块信息
     */
    public static void reportLoad(String appId, String mobileVersion, BundleConfig config, String filePath, BundleConfig.Module module, int status, int nativeVersion_statistics) {
        Map<String, Object> attrs = new HashMap<>();
        attrs.put(APP_ID, appId);
        attrs.put(NATIVE_VERSION, mobileVersion);
        attrs.put(STATIC_VERSION, config != null ? config.version : "");
        // With no module, module_id falls back to the integer 0, module_version to "", and status
        // to -1. Otherwise status is 0.
        attrs.put(MODULE_ID, module != null ? module.id : 0);
        attrs.put(MODULE_VERSION, module != null ? module.version : "");
        attrs.put(STATUS, module != null ? SUCCESS_STATUS : FAILURE_STATUS);

        String json = toJson(attrs);
        Map<String, Object> body = buildBody(EVENT_LOAD, nativeVersion_statistics);
        // The route goes into the body beside the common fields, not into attrs, so it is not
        // nested in the attrs string.
        body.put(URL, filePath);
        body.put(ATTRS, json);
        send(body, nativeVersion_statistics);
    }

    /**
     * 模块第一次被创建
     *
     * @param appId    业务线 id
     * @param version        native 版本号
     * @param config         静态资源配置信息
     * @param module         模块
     * @param status         执行状态
     */
    public static void reportModuleInstall(String appId, String version, BundleConfig config, BundleConfig.Module module, int status, int code, int nativeVersion_statistics) {
        Map<String, Object> attrs = new HashMap<>();
        attrs.put(APP_ID, appId);
        attrs.put(NATIVE_VERSION, version);
        attrs.put(STATIC_VERSION, config != null ? config.version : "");
        attrs.put(MODULE_ID, module != null ? module.id : 0);
        attrs.put(MODULE_VERSION, module != null ? module.version : "");
        // Here the caller's status is sent as given, whereas reportLoad derives status from
        // whether a module exists.
        attrs.put(STATUS, status);

        String json = toJson(attrs);
        Map<String, Object> body = buildBody(EVENT_MODULE_INSTALL, nativeVersion_statistics);
        body.put(ATTRS, json);
        send(body, nativeVersion_statistics);
    }

    /**
     * 记录模块下载情况
     *
     * @param appId       业务线 id
     * @param version           native 版本号
     * @param staticVersion           静态资源包版本号
     * @param module          模块
     * @param succeed         是否下载成功
     */
    public static void reportModuleDownload(String appId, String version, String staticVersion, BundleConfig.Module module, boolean succeed, int code, int nativeVersion_statistics) {
        Map<String, Object> attrs = new HashMap<>();
        attrs.put(APP_ID, appId);
        attrs.put(NATIVE_VERSION, version);
        // The static version comes from the caller as a string rather than from a config, so a
        // null here is passed on to Gson.
        attrs.put(STATIC_VERSION, staticVersion);
        attrs.put(MODULE_ID, module != null ? module.id : 0);
        attrs.put(MODULE_VERSION, module != null ? module.version : "");
        // succeed maps to 0 and failure to -1, the same codes the other methods derive.
        attrs.put(STATUS, succeed ? SUCCESS_STATUS : FAILURE_STATUS);

        String json = toJson(attrs);
        Map<String, Object> body = buildBody(EVENT_MODULE_DOWNLOAD, nativeVersion_statistics);
        body.put(ATTRS, json);
        send(body, nativeVersion_statistics);
    }

    /**
     * 模块取消安装事件上报
     *
     * @param appId 业务线 id
     * @param version         native 版本号
     * @param config         静态资源配置信息
     * @param module         路由模块
     */
    public static void reportModuleCancelInstall(String appId, String version, BundleConfig config, BundleConfig.Module module, int code, int nativeVersion_statistics) {
        // A cancel event carries no status. module_id and module_version fall back to 0 and ""
        // when module is null, as in reportLoad.
        Map<String, Object> attrs = new HashMap<>();
        attrs.put(APP_ID, appId);
        attrs.put(NATIVE_VERSION, version);
        attrs.put(STATIC_VERSION, config != null ? config.version : "");
        attrs.put(MODULE_ID, module != null ? module.id : 0);
        attrs.put(MODULE_VERSION, module != null ? module.version : "");

        String json = toJson(attrs);
        Map<String, Object> body = buildBody(EVENT_MODULE_CANCEL_INSTALL, nativeVersion_statistics);
        body.put(ATTRS, json);
        send(body, nativeVersion_statistics);
    }

    /**
     * These three helpers ignore their argument, so every nativeVersion_statistics value yields the
     * same URL, referer and tracker name. The URL is the host setting "mait_stat".
     */
    private static String statUrl(int nativeVersion_statistics) {
        // The second argument, STAT_FULL_URL, equals STAT_URL.
        return HostManager.getInstance().host("mait_stat", STAT_FULL_URL);
    }

    private static String baseUrl(int nativeVersion_statistics) {
        return BASE_URL;
    }

    private static String trackerName(int nativeVersion_statistics) {
        return TRACKER_NAME;
    }

}
