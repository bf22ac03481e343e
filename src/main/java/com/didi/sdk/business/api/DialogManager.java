/*
 * Shows a KfDialogFragment only when the context is a FragmentActivity that is not finishing and
 * has not saved its state. The dialog is tagged TAG in the fragment manager. A timed close is then
 * posted to the main handler, measured from when show is called.
 */
package com.didi.sdk.business.api;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.view.dialog.kf.bottom_style.KfDialogFragment;
import com.didi.sdk.tools.utils.ThreadUtils;

/**
 * Shows the common dialog for a {@link DialogServiceProvider.DialogInfo} in an activity and closes
 * it by itself after its show time when that is above 0.
 */
public final class DialogManager {
    public static final String TAG = "DialogManager";
    private static final DialogManager INSTANCE = new DialogManager();

    public static DialogManager getInstance() {
        return INSTANCE;
    }

    public void showDialog(Context context, DialogServiceProvider.DialogInfo info) {
        if (!(context instanceof FragmentActivity) || info == null) {
            LogService.getInstance().info(TAG, "no activity to show the dialog in: " + context);
            return;
        }
        FragmentActivity activity = (FragmentActivity) context;
        // Showing a fragment after the activity has saved its state throws IllegalStateException,
        // so the dialog is dropped instead.
        if (activity.isFinishing() || activity.getSupportFragmentManager().isStateSaved()) {
            return;
        }
        final KfDialogFragment dialog = new KfDialogFragment(info);
        dialog.show(activity.getSupportFragmentManager(), TAG);
        if (info.showTime > 0) {
            // The delayed close checks isAdded because a button may have closed the dialog first.
            // It uses the state-loss variant because the activity may have saved its state by
            // then. For example, a showTime of 3000 closes the dialog 3 s after show.
            ThreadUtils.MainHandler.postDelayed(() -> {
                if (dialog.isAdded()) {
                    dialog.dismissAllowingStateLoss();
                }
            }, info.showTime);
        }
    }
}
