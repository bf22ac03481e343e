/*
 * A static accessor that hands back the same shared DriverInfoService instance.
 */
package com.didi.sdk.business.api;

/** Another name of {@link DriverInfoService}. */
public final class UserInfoService {
    public static DriverInfoService getInstance() { return DriverInfoService.getInstance(); }
}
