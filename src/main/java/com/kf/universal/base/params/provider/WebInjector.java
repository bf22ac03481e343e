/*
 * Single-method callback handed a WebComponent through inject.
 */
package com.kf.universal.base.params.provider;

import com.kf.universal.base.web.WebComponent;

public interface WebInjector {
    void inject(WebComponent webComponent);
}
