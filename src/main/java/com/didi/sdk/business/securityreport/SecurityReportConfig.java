package com.didi.sdk.business.securityreport;

/**
 * Build constants of this module
 */
public final class SecurityReportConfig {

    /**
     * The package name of this module
     */
    public static final String packageName = "com.didi.sdk.business.securityreport";

    /**
     * The build type of this module
     */
    public static final String buildType = "release";

    /**
     * The debug status of this module
     */
    public static final boolean debug = false;

    /**
     * These values equal those in SecurityReportApiConfig and UpgradeApiConfig, where the last two
     * are named kfArmAllType and armAllType.
     */
    public static final String kfAppId = "kf";

    public static final String kfAppKey = "kf";

    public static final String hhAppId = "hh";

    public static final String kfArmAllName = "kfArmAll";

    public static final String armAllScene = "armAll";

}
