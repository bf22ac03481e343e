/*
 * Supplies two integers, a status and a code, to whoever holds it.
 */
package com.sdk.poibase;

public interface StatusSource {
    int getStatus();

    int getCode();
}
