// Stand-in for the security SDK's app info collector: reads the app's version name and package.
package com.didichuxing.security.safecollector;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppInfoHelper {
    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getAppId(Context context) {
        return context.getPackageName();
    }
}
