/*
 * Reads the isGlobalRequest flag of an AddressParam, and a null param gives false.
 */
package com.sdk.poibase;

/**
 * Whether a request sends wgs84 coordinates.
 */
public class CoordinateHelper {
    public static boolean isGlobalRequest(AddressParam param) {
        return param != null && param.isGlobalRequest;
    }
}
