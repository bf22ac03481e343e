/*
 * Delegates to StringUtils.isEmpty, so both always give the same answer.
 */
package com.didi.sdk.tools.utils;

/** Another name of {@link StringUtils}. */
public final class StringUtil {
    public static boolean isEmpty(CharSequence text) { return StringUtils.isEmpty(text); }
}
