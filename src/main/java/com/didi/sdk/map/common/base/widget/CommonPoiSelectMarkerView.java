package com.didi.sdk.map.common.base.widget;

import android.content.Context;
import android.view.View;

/** The pin over the map centre; it jumps up and lands again to mark a selection. */
public class CommonPoiSelectMarkerView extends View {
    private static final long JUMP_MS = 150;

    public interface AnimationListener {
        void onAnimationEnd();
    }

    public CommonPoiSelectMarkerView(Context context) {
        super(context);
    }

    public void startAnimation(final AnimationListener listener) {
        final float jump = 12 * getResources().getDisplayMetrics().density;
        animate().cancel();
        animate().translationY(-jump).setDuration(JUMP_MS).withEndAction(new Runnable() {
            @Override
            public void run() {
                animate().translationY(0).setDuration(JUMP_MS).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onAnimationEnd();
                        }
                    }
                });
            }
        });
    }
}
