package com.didi.sdk.business.upgrade.api;

/**
 * Build constants of this module
 */
public final class UpgradeApiConfig {

    /**
     * Version code
     */
    public static final int versionCode = 1;

    /**
     * Version name
     */
    public static final String versionName = "1.0";

    /**
     * The package name of this module
     */
    public static final String packageName = "com.didi.sdk.business.upgrade.api";

    /**
     * The build type of this module
     */
    public static final String buildType = "release";

    /**
     * The debug status of this module
     */
    public static final boolean debug = false;
    

    /**
     * These five constants repeat SecurityReportApiConfig's names and values. Editing one copy
     * leaves the others unchanged.
     */
    public static final String kfAppId = "kf";

    public static final String kfAppKey = "kf";
    
    public static final String hhAppId = "hh";

    public static final String kfArmAllType = "kfArmAll";

    public static final String armAllType = "armAll";
}
