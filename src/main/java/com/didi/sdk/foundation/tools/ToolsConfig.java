/*
 * Holds the same set of build constants as StorageConfig, with values for the tools package.
 * Changing a value requires recompiling every class that reads it.
 */
package com.didi.sdk.foundation.tools;

public final class ToolsConfig {
    public static final String armAllFlavor = "armAll";
    public static final int buildCode = 1;
    public static final boolean debugEnabled = false;
    public static final String hhTag = "hh";
    public static final String kfArmAllName = "kfArmAll";
    public static final String kfPrefix = "kf";
    public static final String kfTag = "kf";
    /**
     * Unlike in StorageConfig, this value matches the declaring class's own package.
     */
    public static final String packageName = "com.didi.sdk.foundation.tools";
    public static final String releaseType = "release";
    public static final String versionName = "1.0";
}
