/*
 * Holds build constants for the storage API package. Because each field is a static final
 * primitive or string, the compiler copies the value into every class that reads it.
 */
package com.didi.sdk.foundation.storage.build;

public final class StorageConfig {
    public static final String armAllFlavor = "armAll";
    public static final int buildCode = 1;
    /**
     * With this constant false, a branch guarded only by it is left out of the compiled code.
     */
    public static final boolean debugEnabled = false;
    public static final String hhTag = "hh";
    public static final String kfArmAllName = "kfArmAll";
    public static final String kfPrefix = "kf";
    public static final String kfTag = "kf";
    /**
     * Names the storage API package, which differs from this class's own build package.
     */
    public static final String packageName = "com.didi.sdk.foundation.storage.api";
    public static final String releaseType = "release";
    public static final String versionName = "1.0";
}
