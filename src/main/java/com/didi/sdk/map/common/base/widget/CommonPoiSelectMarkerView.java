/*
 * Plays a short up-and-down jump of the view and tells a listener when a jump finishes on its own;
 * starting a new jump cancels the running one, whose listener is then never told.
 */
package com.didi.sdk.map.common.base.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;

/** The pin over the map centre; it jumps up and lands again to mark a selection. */
public class CommonPoiSelectMarkerView extends View {
    private static final long JUMP_MS = 300;

    public interface AnimationListener {
        void onAnimationEnd();
    }

    private ObjectAnimator jump;

    public CommonPoiSelectMarkerView(Context context) {
        super(context);
    }

    public void startAnimation(final AnimationListener listener) {
        // Cancelling first stops two jumps from driving translationY at the same time.
        if (jump != null) {
            jump.cancel();
        }
        // 12 dp in pixels, e.g. 36 px at density 3.
        float height = 12 * getResources().getDisplayMetrics().density;
        jump = ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, 0f, -height, 0f).setDuration(JUMP_MS);
        jump.addListener(new AnimatorListenerAdapter() {
            // Animator calls onAnimationEnd after onAnimationCancel too, so this per-jump flag
            // lets only jumps that ran to the end reach the listener.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && listener != null) {
                    listener.onAnimationEnd();
                }
            }
        });
        jump.start();
    }
}
