/*
 * Read-only settings the host app gives the SDK: switches, identifiers and versions, the server
 * base URL, an Android Context, and the local and latest bundle configurations.
 */
package com.didi.mait.sdk.core;

import android.content.Context;

import com.didi.mait.sdk.bean.BundleConfig;

public interface SdkConfig {

    boolean isDebug();

    boolean isSilentUpdate();

    String getAppKey();

    int getAppVersionCode();

    String getAppVersionName();

    int getSdkVersion();

    String getHostAppId();

    String getBaseUrl();

    Context getContext();

    BundleConfig getLocalBundleConfig();

    BundleConfig getLatestBundleConfig();

}
