/*
 * Builds a parameter map for each SDK lifecycle event (init, local and remote install, page load,
 * relaunch) and sends it twice. It goes first to the listener registered for the appId through
 * EventListenerRegistry.dispatch, then to OmegaSDK.trackEvent under the same event name. The
 * public string constants serve both as event names and as map keys. Each method creates its own
 * HashMap, so no state is kept between calls.
 */
package com.didi.mait.sdk.track;

import android.text.TextUtils;

import com.didi.mait.sdk.bean.BundleConfig;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

/**
 * Mait 想集成 Omega 的用这里
 */
public class OmegaReporter {
    /**
     * These event names match the strings StatReporter uses for its init, local install, remote
     * install and load events.
     */
    public static final String EVENT_INIT = "tech_mait_sdk_init";
    public static final String EVENT_LOCAL_INSTALL = "tech_mait_sdk_local_install";
    public static final String EVENT_REMOTE_INSTALL = "tech_mait_sdk_remote_install";
    public static final String EVENT_LOAD = "tech_mait_sdk_load";
    public static final String EVENT_RELAUNCH = "tech_mait_sdk_relaunch";
    public static final String SDK_NAME = "tech_mait_sdk";
    /**
     * Keys of the params map. Its values mix String, Boolean, Integer and Long, which autoboxing
     * produces when they are put into the map.
     */
    public static final String APP_ID = "app_id";
    public static final String APP_VERSION = "app_version";
    public static final String IS_MANDATORY = "is_mandatory";
    public static final String IS_SUCCEED = "is_succeed";
    public static final String IS_LAST_APP_CRASH = "is_last_app_crash";
    public static final String ERROR_CODE = "error_code";
    public static final String OLD_CONFIG = "old_config";
    public static final String CUR_CONFIG = "cur_config";
    public static final String ASSETS_DIR = "assets_dir";
    public static final String ENV = "env";
    public static final String TIME_COST = "time_cost";
    public static final String URL = "url";

    public static void reportInit(String appId, String mobileVersion, boolean isLastAppCrash) {
        Map<String, Object> params = new HashMap<>();
        params.put(APP_ID, appId);
        params.put(APP_VERSION, mobileVersion);
        params.put(IS_LAST_APP_CRASH, isLastAppCrash);
        // The listener for this appId gets the same map object that Omega gets next, so
        // any change the listener makes to params is also sent.
        EventListenerRegistry.dispatch(appId, EVENT_INIT, params);
        OmegaSDK.trackEvent(EVENT_INIT, params);
    }

    public static void reportLocalInstall(String appId, String fileDir,boolean isLastAppCrash,BundleConfig   oldConfig,BundleConfig curConfig,int errCode,long costTime) {
        Map<String, Object> params = new HashMap<>();
        params.put(APP_ID, appId);
        params.put(ASSETS_DIR,fileDir);
        params.put(IS_LAST_APP_CRASH, isLastAppCrash);
        params.put(ERROR_CODE,errCode);
        // String.valueOf turns a null config into the text "null" instead of throwing, so this key
        // always holds a String.
        params.put(OLD_CONFIG, String.valueOf(oldConfig));
        // When no new config exists, the old one is reported as current, so old_config and
        // cur_config can carry the same text.
        params.put(CUR_CONFIG, String.valueOf(curConfig != null ? curConfig : oldConfig));
        params.put(TIME_COST, costTime);
        EventListenerRegistry.dispatch(appId, EVENT_LOCAL_INSTALL, params);
        OmegaSDK.trackEvent(EVENT_LOCAL_INSTALL, params);
    }

    public static void reportRemoteInstall(String appId, String mobileVersion, BundleConfig oldConfig, BundleConfig curConfig, int env,int errCode, long costTime) {
        Map<String, Object> params = new HashMap<>();
        params.put(APP_ID, appId);
        params.put(APP_VERSION, mobileVersion);
        params.put(ENV, env);
        params.put(ERROR_CODE,errCode);
        params.put(OLD_CONFIG, String.valueOf(oldConfig));
        params.put(CUR_CONFIG, String.valueOf(curConfig != null ? curConfig : oldConfig));
        // Without a new config, is_mandatory is false; the old config's flag is not read.
        params.put(IS_MANDATORY, curConfig != null ? curConfig.isMandatory : false);
        params.put(TIME_COST, costTime);
        EventListenerRegistry.dispatch(appId, EVENT_REMOTE_INSTALL, params);
        OmegaSDK.trackEvent(EVENT_REMOTE_INSTALL, params);
    }

    public static void reportLoad(String appId,String url, boolean isLastAppCrash, boolean isSucceed, long costTime) {
        // A load with a null or empty URL is dropped entirely, so neither the listener nor Omega
        // hears about it.
        if(TextUtils.isEmpty(url)){
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put(APP_ID, appId);
        params.put(URL,url);
        params.put(IS_LAST_APP_CRASH, isLastAppCrash);
        params.put(IS_SUCCEED, isSucceed);
        params.put(TIME_COST, costTime);
        EventListenerRegistry.dispatch(appId, EVENT_LOAD, params);
        OmegaSDK.trackEvent(EVENT_LOAD, params);
    }

    public static void reportRelaunch(String appId) {
        // Relaunch carries only the appId, which also selects the listener.
        Map<String, Object> params = new HashMap<>();
        params.put(APP_ID,appId);
        EventListenerRegistry.dispatch(appId, EVENT_RELAUNCH, params);
        OmegaSDK.trackEvent(EVENT_RELAUNCH, params);
    }

}
