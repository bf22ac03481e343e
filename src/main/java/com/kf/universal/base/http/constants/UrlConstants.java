/*
 * Host and path constants for the pay service; hosts lack a trailing slash and paths start with
 * one, so host plus path concatenates directly.
 */
package com.kf.universal.base.http.constants;

public class UrlConstants {
    public static final String COMMON_HOST = "https://common.payservice.example";
    public static final String PATH_CLIENT = "/gulfstream/pay/v1/client/";
    public static final String PATH_DIDIPAY = "/gulfstream/pay/v1/didipay/";
    public static final String PATH_PASSENGER_PAY = "/web_wallet/passenger/pay";
    public static final String PAY_HOST = "https://pay.payservice.example";

}
