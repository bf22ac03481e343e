/*
 * Declares an empty class that has no fields, methods or constructors.
 */
package com.didi.map.sdk.assistant.business;

public class BusinessConstants {
}
