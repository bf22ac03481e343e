// Stand-in for the security SDK's package info collector (com.didichuxing.security.safecollector.PackageInfoCollector):
// the package name of the given context, never null.
package com.didichuxing.security.safecollector;

import android.content.Context;

public class PackageInfoCollector {

    public static String getPackageName(Context context) {
        try {
            String name = context.getPackageName();
            return name == null ? "" : name;
        } catch (Exception e) {
            return "";
        }
    }
}
