/*
 * Paints a square scan frame over the camera preview each time onDrawPreview is called. The
 * frame's size is derived from the canvas. The area outside it is filled with MASK, and the frame
 * outline is drawn green while a focus area is set and white otherwise. stop, reset and
 * onFocusAreaChanged change flags that only the next draw reads.
 */
package com.didi.sdk.foundation.qrscan.camera3.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.didi.sdk.foundation.qrscan.CaptureExtendActivity;

/**
 * Draws the scan overlay over the camera preview: the dimmed surround, the scan frame, and the
 * frame in the focus colour while a focus area is set.
 */
public class PreviewDrawer {
    /**
     * ARGB colour of the surround outside the frame.
     */
    private static final int MASK = 0x99000000;
    private static final int FRAME = Color.WHITE;
    private static final int FOCUS = Color.GREEN;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    /**
     * Once stop sets this flag, nothing clears it, so drawing stays off for the rest of this
     * drawer's life. reset clears only the focus flag.
     */
    private boolean stopped;
    private boolean hasFocusArea;
    private boolean lockSupported;

    public PreviewDrawer(CaptureExtendActivity activity) {
        density = activity.getResources().getDisplayMetrics().density;
    }

    public void stop() {
        stopped = true;
    }

    public void reset() {
        hasFocusArea = false;
    }

    public void onFocusAreaChanged(boolean hasFocusArea) {
        this.hasFocusArea = hasFocusArea;
    }

    public void setLockSupported(boolean lockSupported) {
        this.lockSupported = lockSupported;
    }

    public void onDrawPreview(Canvas canvas) {
        if (stopped) {
            return;
        }
        int w = canvas.getWidth();
        int h = canvas.getHeight();
        // The multiply comes before the divide, so less is lost to integer rounding. For example,
        // a 1080 by 1920 canvas gives side 720 and a frame from (180, 600) to (900, 1320).
        int side = Math.min(w, h) * 2 / 3;
        Rect frame = new Rect((w - side) / 2, (h - side) / 2, (w + side) / 2, (h + side) / 2);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(MASK);
        // Full-width bands above and below the frame, then side bands only between its top and
        // bottom, so no area is dimmed twice.
        canvas.drawRect(0, 0, w, frame.top, paint);
        canvas.drawRect(0, frame.bottom, w, h, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, w, frame.bottom, paint);
        paint.setStyle(Paint.Style.STROKE);
        // Two density-independent pixels; a density of 3 gives 6 pixels, drawn centred on the
        // frame's edge.
        paint.setStrokeWidth(2 * density);
        paint.setColor(hasFocusArea ? FOCUS : FRAME);
        canvas.drawRect(frame, paint);
    }
}
