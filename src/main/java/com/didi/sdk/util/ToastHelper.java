/*
 * Looks the text up through the given context and passes it to ToastService; a null context shows
 * nothing.
 */
package com.didi.sdk.util;

import android.content.Context;

import com.didi.sdk.business.api.ToastService;

/**
 * Another name of {@link ToastService} that takes a string resource.
 */
public class ToastHelper {
    public static void show(Context context, int resId) {
        if (context != null) {
            ToastService.getInstance().showToast(context.getString(resId));
        }
    }
}
