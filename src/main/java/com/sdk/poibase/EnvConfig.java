/*
 * Compile-time constants for logging, build type, the test-environment flag, environment id,
 * package name, release version and the test and production server base addresses. They are static
 * final primitives or strings, so callers compile their values in, and changing one means
 * recompiling those callers.
 */
package com.sdk.poibase;

public final class EnvConfig {
    // 是否开启日志
    public static final boolean enableLog = false;

    // 环境类型，debug 或者 release
    public static final String buildType = "release";

    // 是否是测试环境
    public static final boolean isTestEnv = false;

    // env id
    public static final int envId = 1;

    // 包名
    public static final String packageName = "com.sdk.poibase";
    public static final String defaultSuffix = "";

    // 发布版本
    public static final String appVersion = "5.0.0";

    // 测试环境地址
    public static final String devServerUrl = "http://203.0.113.40:8095";

    // 正式环境地址
    public static final String prodServerUrl = "https://poi.map.example";
}
