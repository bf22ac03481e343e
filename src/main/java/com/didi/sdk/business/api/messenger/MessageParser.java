/*
 * Declares no methods, so implementing it requires no code.
 */
package com.didi.sdk.business.api.messenger;

public interface MessageParser {
}
