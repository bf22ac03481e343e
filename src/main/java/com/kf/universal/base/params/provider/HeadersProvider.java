/*
 * Supplies request headers as a name-to-value map, taking no Context.
 */
package com.kf.universal.base.params.provider;

import java.util.HashMap;

public interface HeadersProvider {
    HashMap<String, String> getHeaders();
}
