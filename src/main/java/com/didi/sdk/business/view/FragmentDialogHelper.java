/*
 * One shared helper shows a DialogFragment, using its simple class name as the fragment tag. It
 * refuses when the manager has saved its state or is destroyed, and returns false so the caller
 * knows the dialog was not shown.
 */
package com.didi.sdk.business.view;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.didi.sdk.business.api.LogService;

/** Shows dialog fragments, unless their fragment manager has already saved its state. */
public final class FragmentDialogHelper {
    private static final String TAG = "FragmentDialogHelper";
    private static final FragmentDialogHelper INSTANCE = new FragmentDialogHelper();

    public static FragmentDialogHelper getInstance() {
        return INSTANCE;
    }

    /** Shows the dialog; the priority goes to the log. */
    public boolean show(FragmentManager manager, DialogFragment dialog, int priority) {
        // DialogFragment.show commits a fragment transaction, which throws once the manager has
        // saved its state, so the dialog is dropped and logged instead.
        if (manager.isStateSaved() || manager.isDestroyed()) {
            LogService.getInstance().info(TAG, "not shown after state saved: " + dialog.getClass().getSimpleName());
            return false;
        }
        LogService.getInstance().info(TAG, "show " + dialog.getClass().getSimpleName() + " priority " + priority);
        dialog.show(manager, dialog.getClass().getSimpleName());
        return true;
    }
}
