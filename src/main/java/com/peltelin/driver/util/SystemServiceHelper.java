/*
 * Looks up a system service by name without throwing; callers cast the returned Object themselves
 * and must expect null.
 */
package com.peltelin.driver.util;

import android.content.Context;

public class SystemServiceHelper {

    /**
     * The named system service, or null for a null context or when the lookup fails.
     */
    public static Object getSystemService(Context context, String name) {
        if (context == null) {
            return null;
        }
        try {
            return context.getSystemService(name);
        } catch (Throwable e) {
            return null;
        }
    }
}
