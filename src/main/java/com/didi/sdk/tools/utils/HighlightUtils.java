/*
 * Copies the text into a span builder piece by piece, dropping each brace pair and styling the
 * part between; a null text gives null and an empty one an empty result.
 */
package com.didi.sdk.tools.utils;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

/**
 * Marks the parts of a text written in braces, e.g. "up to {30%} off": the braces are removed and
 * the part inside gets the size (dp), colour and weight given.
 */
public final class HighlightUtils {

    private HighlightUtils() {
    }

    public static CharSequence highlight(String text, int size, int color, boolean bold) {
        if (text == null) {
            return null;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int index = 0;
        // E.g. "up to {30%} off": open 6, close 10, "up to " is copied, "30%" is styled at builder
        // positions 6 to 9, then from index 11 no brace is found and " off" is copied.
        while (index < text.length()) {
            int open = text.indexOf('{', index);
            int close = open < 0 ? -1 : text.indexOf('}', open + 1);
            // A "{" with no "}" after it is copied as plain text together with the rest; so is a
            // "}" that comes before any "{".
            if (open < 0 || close < 0) {
                builder.append(text.substring(index));
                break;
            }
            builder.append(text, index, open);
            int start = builder.length();
            // Braces do not nest: "{a{b}c}" styles "a{b" and leaves "c}" plain.
            builder.append(text, open + 1, close);
            int end = builder.length();
            // true makes the size count in dp, not px.
            builder.setSpan(new AbsoluteSizeSpan(size, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (bold) {
                builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            index = close + 1;
        }
        return builder;
    }
}
