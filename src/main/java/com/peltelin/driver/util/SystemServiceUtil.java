/*
 * A static pass-through to SystemServiceHelper, so it gives the same null results.
 */
package com.peltelin.driver.util;

import android.content.Context;

/**
 * Same job as SystemServiceHelper.
 */
public class SystemServiceUtil {

    public static Object getSystemService(Context context, String name) {
        return SystemServiceHelper.getSystemService(context, name);
    }
}
