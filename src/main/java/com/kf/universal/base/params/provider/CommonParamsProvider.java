/*
 * Supplies per-request parameters and a token, each computed from a Context.
 */
package com.kf.universal.base.params.provider;

import android.content.Context;

import java.util.HashMap;

public interface CommonParamsProvider {
    HashMap<String, Object> getParams(Context context);

    String getToken(Context context);
}
