/*
 * A Builder collects the content view and flags and build makes the PopupWindow; show places it
 * below the anchor and, with auto dismiss, arms a timer on ThreadUtils' main handler that runs
 * dismiss. Every show restarts that timer and dismiss cancels it.
 */
package com.didi.sdk.tools.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.didi.sdk.tools.utils.ThreadUtils;

/**
 * A guide bubble: a popup window holding the given content view, shown below an anchor at an
 * offset. With auto dismiss it closes itself {@link #AUTO_DISMISS_MS} after showing.
 */
public class GuidePop {
    static final long AUTO_DISMISS_MS = 3000;

    private final PopupWindow window;
    private final boolean autoDismiss;
    /**
     * One fixed Runnable, so remove finds this pop's pending auto dismiss by identity; a new
     * lambda per call would never match.
     */
    private final Runnable dismissTask = this::dismiss;

    private GuidePop(Context context, Builder builder) {
        window = new PopupWindow(context);
        window.setContentView(builder.contentView);
        window.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Transparent so only the content shows, while giving the window the background that
        // outside-touch dismissal needs on older platforms.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setFocusable(builder.focusable);
        window.setOutsideTouchable(builder.cancelOnTouchOutside);
        autoDismiss = builder.autoDismiss;
    }

    public void show(View anchor, int x, int y) {
        // Without a content view nothing is shown and no timer is armed.
        if (window.getContentView() == null) {
            return;
        }
        if (window.isShowing()) {
            // Already showing: moved to the new offset, and -1 keeps the current width and height.
            window.update(anchor, x, y, -1, -1);
        } else {
            window.showAsDropDown(anchor, x, y);
        }
        if (autoDismiss) {
            // Re-arming restarts the count: shown at 0 ms and again at 2000 ms, it closes at 5000
            // ms.
            ThreadUtils.MainHandler.remove(dismissTask);
            ThreadUtils.MainHandler.postDelayed(dismissTask, AUTO_DISMISS_MS);
        }
    }

    public boolean isShowing() {
        return window.isShowing();
    }

    public void dismiss() {
        // Cancels the timer first so a manual dismiss is not followed by a stray one later; the
        // window itself is only dismissed while showing.
        ThreadUtils.MainHandler.remove(dismissTask);
        if (window.isShowing()) {
            window.dismiss();
        }
    }

    public static class Builder {
        private View contentView;
        /**
         * Defaults: closes on an outside touch, not focusable, dismisses itself.
         */
        private boolean cancelOnTouchOutside = true;
        private boolean focusable;
        private boolean autoDismiss = true;

        public Builder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder setCancelOnTouchOutside(boolean cancelOnTouchOutside) {
            this.cancelOnTouchOutside = cancelOnTouchOutside;
            return this;
        }

        public Builder setFocusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        public Builder setAutoDismiss(boolean autoDismiss) {
            this.autoDismiss = autoDismiss;
            return this;
        }

        public GuidePop build(Context context) {
            return new GuidePop(context, this);
        }
    }
}
