/*
 * Holds fixed build metadata for the permission API package: its package name, version, channel,
 * build type and a debug flag, plus an app code from which an arm-all key is built.
 */
package com.didi.sdk.foundation.permission.api;

public final class Constants {

    /**
     * 包名
     */
    public static final String PACKAGE_NAME = "com.didi.sdk.foundation.permission.api";

    /**
     * 版本名
     */
    public static final String VERSION_NAME = "1.0";

    /**
     * 版本号
     */
    public static final int VERSION_CODE = 1;

    /**
     * 渠道号
     */
    public static final String CHANNEL = "hh";

    /**
     * 编译类型
     */
    public static final String BUILD_TYPE = "release";

    /**
     * 是否测试
     */
    public static final boolean DEBUG = false;

    public static final String APP_CODE = "kf";
    public static final String APP_PREFIX = APP_CODE;
    /**
     * APP_PREFIX is the same as APP_CODE, so this is "kfArmAll". ARM_ALL_TAG below is a separate
     * value, "armAll".
     */
    public static final String KF_ARM_ALL = APP_PREFIX + "ArmAll";
    public static final String ARM_ALL_TAG = "armAll";

}
