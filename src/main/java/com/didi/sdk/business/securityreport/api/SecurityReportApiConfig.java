package com.didi.sdk.business.securityreport.api;

/**
 * Build constants of this module
 */
public final class SecurityReportApiConfig {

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
    public static final String packageName = "com.didi.sdk.business.securityreport.api";

    /**
     * The build type of this module
     */
    public static final String buildType = "release";

    /**
     * The debug status of this module
     */
    public static final boolean debug = false;

    /**
     * Same values as SecurityReportConfig, where the two type constants are called kfArmAllName
     * and armAllScene.
     */
    public static final String kfAppId = "kf";

    public static final String kfAppKey = "kf";

    public static final String hhAppId = "hh";

    public static final String kfArmAllType = "kfArmAll";


    public static final String armAllType = "armAll";
}
