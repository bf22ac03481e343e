/*
 * init sets the config whose application supplies the context; without it, the app context from
 * AppEnvironment is used. The three public methods differ only in length: showToast and showInfo
 * are short, showMessage is long.
 */
package com.didi.sdk.business.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.didi.sdk.business.api.toast.config.ToastConfig;

/** Shows the app's toasts on the main thread; ToastHelper and ToastManager are other names of it. */
public class ToastService {
    private static final ToastService INSTANCE = new ToastService();

    private ToastConfig config;

    public static ToastService getInstance() {
        return INSTANCE;
    }

    public void init(ToastConfig config) {
        this.config = config;
    }

    public ToastConfig getConfig() {
        return config;
    }

    public void showToast(String text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public void showInfo(String text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public void showMessage(String text) {
        show(text, Toast.LENGTH_LONG);
    }

    private void show(final String text, final int duration) {
        final Context context = config != null && config.getApplication() != null
                ? config.getApplication() : AppEnvironment.getInstance().getAppContext();
        // Null or empty text shows nothing, and so does a missing context.
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        // Posting to the main looper lets callers use any thread. The context is fixed before
        // posting, so a later init does not change a toast already queued.
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, text, duration).show());
    }
}
