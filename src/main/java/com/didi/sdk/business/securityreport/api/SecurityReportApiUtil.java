/*
 * Holds nothing, and the private constructor blocks creating instances.
 */
package com.didi.sdk.business.securityreport.api;

public final class SecurityReportApiUtil {
    private SecurityReportApiUtil() {
    }
}
