/*
 * A single public static flag that stays false until some code assigns it.
 */
package com.sdk.poibase;

/**
 * Debug switch of the poi base logs; MapLog reads it when it is first used.
 */
public class DebugConfig {
    public static boolean enabled = false;
}
