/*
 * The dialog is kept in a field with no count of calls. Repeated showLoading calls leave one
 * dialog, and a single dismissLoading closes it however many shows came before.
 */
package com.didi.sdk.business.api;

import android.app.Activity;
import android.app.Dialog;

import com.didi.sdk.tools.widgets.dialog.LoadingDialogHelper;

/**
 * One loading dialog over the top activity: shown by the first showLoading, closed by dismissLoading.
 */
public final class LoadingHelper {
    private static final LoadingHelper INSTANCE = new LoadingHelper();

    private Dialog dialog;

    public static LoadingHelper getInstance() {
        return INSTANCE;
    }

    public void showLoading() {
        showLoading(null);
    }

    /** Over the given activity, or the top one for null. */
    public void showLoading(Activity over) {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        Activity activity = over != null ? over : AppEnvironment.getInstance().getTopActivity();
        // A finishing activity cannot host a new window, so nothing is shown and the field is left
        // as it was.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        dialog = LoadingDialogHelper.create(activity, null, false);
        dialog.show();
    }

    public void dismissLoading() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // Cleared even when the dialog was already closed, so the next showLoading builds a
            // fresh dialog over whichever activity is current then.
            dialog = null;
        }
    }
}
