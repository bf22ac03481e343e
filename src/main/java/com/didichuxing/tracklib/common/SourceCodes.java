/*
 * Defines three integer source codes, numbered one to three.
 */
package com.didichuxing.tracklib.common;

public interface SourceCodes {
    int SOURCE_ONE = 1;
    int SOURCE_TWO = 2;
    int SOURCE_THREE = 3;
}
