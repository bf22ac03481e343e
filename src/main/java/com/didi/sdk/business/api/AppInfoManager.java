/*
 * A static shortcut that returns the AppInfoService singleton itself.
 */
package com.didi.sdk.business.api;

/** Another name of {@link AppInfoService}. */
public final class AppInfoManager {
    public static AppInfoService getInstance() { return AppInfoService.getInstance(); }
}
