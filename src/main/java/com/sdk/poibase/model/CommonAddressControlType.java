/*
 * Three fixed states, and their declaration order sets each constant's ordinal.
 */
package com.sdk.poibase.model;

/**
 * What the common address entries on a page allow.
 */
public enum CommonAddressControlType {
    NORMAL,
    READ_ONLY,
    HIDDEN
}
