/*
 * Builds an untitled dialog around a vertical, centred layout of a spinner and, when given, a
 * message; the dialog is returned unshown.
 */
package com.didi.sdk.tools.widgets.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** A loading dialog: a spinner with an optional message. */
public final class LoadingDialogHelper {

    private LoadingDialogHelper() {
    }

    public static Dialog create(Activity activity, String message, boolean cancelable) {
        Dialog dialog = new Dialog(activity);
        // Requested before setContentView, since window features cannot be requested once content
        // is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        // 24 dp in pixels on all four sides, e.g. 72 px at density 3.
        int padding = (int) (24 * activity.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        content.addView(new ProgressBar(activity));
        if (!TextUtils.isEmpty(message)) {
            TextView text = new TextView(activity);
            text.setText(message);
            content.addView(text);
        }
        dialog.setContentView(content);
        dialog.setCancelable(cancelable);
        // One flag drives both back-key and outside-touch cancelling.
        dialog.setCanceledOnTouchOutside(cancelable);
        return dialog;
    }
}
