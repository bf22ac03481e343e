/*
 * Static view helpers; the private constructor blocks instances.
 */
package com.didi.sdk.business.view.tools;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

/** View helpers. */
public final class ViewTools {
    private ViewTools() {
    }

    /** Sets the drawable at the level as the background; keepPadding keeps the view's padding. */
    public static void applyBackground(View view, int drawableRes, boolean keepPadding, int level) {
        Drawable drawable = ContextCompat.getDrawable(view.getContext(), drawableRes);
        if (drawable != null) {
            // The level selects the state of level-aware drawables such as a LevelListDrawable. A
            // null drawable is passed through to setBackground, which clears the background.
            drawable.setLevel(level);
        }
        // The padding is read before setBackground, because setting a background can replace the
        // view's padding with the drawable's own; keepPadding writes it back afterwards.
        int l = view.getPaddingLeft(), t = view.getPaddingTop(), r = view.getPaddingRight(), b = view.getPaddingBottom();
        view.setBackground(drawable);
        if (keepPadding) {
            view.setPadding(l, t, r, b);
        }
    }
}
