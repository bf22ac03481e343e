// Stand-in for the security SDK's PackageInfoCollector: reads the app's package name, never null.
package com.didichuxing.security.safecollector;

import android.content.Context;

public class PackageInfoCollector {

    public static String getPackageName(Context context) {
        try {
            String name = context.getPackageName();
            return name != null ? name : "";
        } catch (Exception e) {
            return "";
        }
    }
}
