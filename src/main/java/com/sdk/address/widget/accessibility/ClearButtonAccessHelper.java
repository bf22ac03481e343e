/*
 * Exposes the clear icon drawn inside an edit text as one virtual, clickable accessibility node,
 * so screen-reader users can find and activate it. ExploreByTouchHelper drives the flow: it
 * hit-tests touches through getVirtualViewAt, asks for the node's description and bounds, and
 * routes a click on that node to the OnClearClickListener. Each of these steps works out the
 * icon's left edge with getClearButtonLeft, so a missing or hidden drawable switches the whole
 * node off.
 */
package com.sdk.address.widget.accessibility;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import com.sdk.address.R;

import java.util.ArrayList;
import java.util.List;

public class ClearButtonAccessHelper extends ExploreByTouchHelper {
    /**
     * The only virtual view id this helper reports or accepts; hit-testing, node population and
     * click handling all compare against it.
     */
    private static final int VIRTUAL_VIEW_ID=100899;

    private Drawable clearDrawable;
    private AppCompatEditText editText;
    private OnClearClickListener callback;

    public ClearButtonAccessHelper(View host,
                                   AppCompatEditText editText,
                                   Drawable clearDrawable,
                                   OnClearClickListener callback) {
        super(host);
        this.editText = editText;
        this.clearDrawable = clearDrawable;
        this.callback = callback;
    }

    @Override
    protected int getVirtualViewAt(float x, float y) {
        // A left edge of 0 means the icon is absent or hidden, so no touch hits it. Example: width
        // 600, right padding 20, icon 40 gives left 540, so x = 550 hits and x = 500 does not.
        if (x > getClearButtonLeft() && getClearButtonLeft() != 0) {
            return VIRTUAL_VIEW_ID;
        }
        return ExploreByTouchHelper.INVALID_ID;
    }

    @Override
    protected void getVisibleVirtualViews(List<Integer> virtualViewIds) {
        if (virtualViewIds == null) {
            virtualViewIds = new ArrayList<>();
        }
        // The single id is listed even while the icon is hidden; in that case getVirtualViewAt
        // never returns it and its bounds are empty.
        virtualViewIds.clear();
        virtualViewIds.add(VIRTUAL_VIEW_ID);
    }

    @Override
    protected void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat node) {
        try {
            // ExploreByTouchHelper expects each virtual node to have text or a content
            // description, so both branches set one.
            if (null != editText) {
                node.setContentDescription(editText.getContext().getString(R.string.sug_close_access_helper_text));
            } else {
                node.setContentDescription("");
            }
            node.addAction(AccessibilityNodeInfoCompat.ACTION_CLICK);
            if (null != editText && null != clearDrawable && clearDrawable.isVisible()) {
                if ((null != editText.getPaint()) && (null != editText.getText())) {
                    // When the text runs past the clear icon, shift the bounds by the overflow
                    float paddingRight = editText.getPaint().measureText(editText.getText().toString()) - getClearButtonLeft();
                    // Example: text measuring 600 px with the icon's left edge at 540 gives an
                    // overflow of 60, so the bounds become 600 to 660 wide and span the full view
                    // height.
                    if (paddingRight > 0) {
                        node.setBoundsInParent(new Rect((int) (getClearButtonLeft() + paddingRight), 0, (int) (editText.getWidth() + paddingRight), editText.getHeight()));
                        return;
                    }
                }
                node.setBoundsInParent(new Rect(getClearButtonLeft(), 0, editText.getWidth(), editText.getHeight()));
            } else {
                // Empty bounds when there is no visible icon to describe.
                node.setBoundsInParent(new Rect());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle arguments) {
        if (virtualViewId == VIRTUAL_VIEW_ID && AccessibilityNodeInfoCompat.ACTION_CLICK == action) {
            if (null != callback) {
                callback.onClearClick();
            }
            // The click counts as handled even when no callback was given.
            return true;
        }
        return false;
    }

    private int getClearButtonLeft() {
        if (null != editText && null != clearDrawable && clearDrawable.isVisible()) {
            // Left edge of the icon in the edit text's own coordinates: the view width minus the
            // right padding minus the icon's intrinsic width.
            return editText.getWidth() - editText.getPaddingRight() - clearDrawable.getIntrinsicWidth();
        }
        return 0;
    }
}
