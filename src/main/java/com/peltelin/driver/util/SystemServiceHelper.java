package com.peltelin.driver.util;

import android.content.Context;

/**
 * Looks up a system service; a null context or any failure gives null.
 */
public class SystemServiceHelper {

    public static Object getSystemService(Context context, String name) {
        if (context == null || name == null) {
            return null;
        }
        try {
            return context.getSystemService(name);
        } catch (Throwable t) {
            return null;
        }
    }
}
