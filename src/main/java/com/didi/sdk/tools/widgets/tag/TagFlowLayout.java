/*
 * setTags clears the layout and, for each tag, has the adapter create and bind a fresh view.
 * onMeasure and onLayout walk the visible children with the same wrap rule and 4 dp spacing
 * between tags and between rows, so rows break at the same tags in both passes; children sit
 * top-aligned within a row.
 */
package com.didi.sdk.tools.widgets.tag;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;

/**
 * Lays tags out in rows, wrapping to a new row when the next one does not fit. The adapter makes
 * and binds one view per tag.
 */
public class TagFlowLayout extends ViewGroup {

    /**
     * onCreateView runs once per tag on every setTags, then onBind fills that view; TagView.bind
     * suits a TagView made here.
     */
    public interface ITagFlowAdapter {
        void onBind(View itemView, ITag tag);

        View onCreateView(ViewGroup parent);
    }

    /** A tag as a small rounded label. */
    public static class TagView extends AppCompatTextView {
        public TagView(Context context) {
            super(context);
            int padding = dp(context, 4);
            // Vertical padding is half the horizontal by integer division, e.g. 12 px sides and 6
            // px top and bottom at density 3.
            setPadding(padding, padding / 2, padding, padding / 2);
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            setSingleLine(true);
        }

        public void bind(ITag tag) {
            setText(tag.getText());
            Integer textColor = parse(tag.getTextColor());
            // A missing colour leaves the current text colour.
            if (textColor != null) {
                setTextColor(textColor);
            }
            Integer bgColor = parse(tag.getBgColor());
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(dp(getContext(), 2));
            // The background is always replaced, transparent when the colour is missing.
            background.setColor(bgColor != null ? bgColor : Color.TRANSPARENT);
            setBackground(background);
        }

        private static Integer parse(String color) {
            if (color == null || color.isEmpty()) {
                return null;
            }
            try {
                // Color.parseColor takes forms such as "#RRGGBB" and "#AARRGGBB" and throws
                // IllegalArgumentException for unknown ones, which becomes null here.
                return Color.parseColor(color);
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
    }

    private final int spacing;
    private ITagFlowAdapter adapter;

    public TagFlowLayout(Context context) {
        this(context, null, 0);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        spacing = dp(context, 4);
    }

    public ITagFlowAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(ITagFlowAdapter adapter) {
        this.adapter = adapter;
    }

    /** Replaces the shown tags; null or empty leaves the layout empty. */
    public void setTags(List<? extends ITag> tags) {
        removeAllViews();
        // Without an adapter the tags are dropped as well, and the layout stays empty.
        if (tags == null || adapter == null) {
            return;
        }
        for (ITag tag : tags) {
            View view = adapter.onCreateView(this);
            adapter.onBind(view, tag);
            addView(view);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // WRAP_CONTENT defaults let addView without params measure each tag to its content.
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // An unspecified width means no limit, so every tag stays in one row.
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int rowHeight = 0;
        int height = 0;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // x > 0 keeps a tag wider than the row in a row of its own instead of leaving an empty
            // row. E.g. limit 100, widths 40, 50, 30: x goes to 44, then 98, and 98 + 30 > 100
            // starts a second row.
            if (x > 0 && x + w > maxWidth) {
                height += rowHeight + spacing;
                x = 0;
                rowHeight = 0;
            }
            x += w + spacing;
            // The spacing added after the last tag is taken off again, so usedWidth is the widest
            // row's true width (94 in the example).
            usedWidth = Math.max(usedWidth, x - spacing);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // Adds the last row, not yet counted; with no visible children the height is just the
        // padding.
        height += rowHeight + getPaddingTop() + getPaddingBottom();
        // resolveSize keeps the wanted size within an AT_MOST limit and takes an EXACTLY size as
        // given.
        setMeasuredDimension(resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The same limit as in onMeasure, counted from this view's left edge, so rows break alike
        // when the final width equals the measured one.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // x > getPaddingLeft mirrors x > 0 in onMeasure.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + spacing;
            rowHeight = Math.max(rowHeight, h);
        }
    }

    static int dp(Context context, int value) {
        // Rounds to the nearest pixel, e.g. 4 dp at density 2.625 gives 10.5, rounded to 11.
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }
}
