/*
 * Broadcasts an action with no extras, limited to this package through setPackage. The broadcast
 * is dropped silently while the app context is null.
 */
package com.didi.sdk.foundation.tools;

import android.content.Context;
import android.content.Intent;

import com.didi.sdk.business.api.AppContextProvider;

/** Sends an app-internal broadcast (to this app's receivers only). */
public final class BroadcastUtils {
    private BroadcastUtils() {
    }

    public static void sendBroadcast(String action) {
        Context context = AppContextProvider.getInstance().getAppContext();
        if (context != null) {
            context.sendBroadcast(new Intent(action).setPackage(context.getPackageName()));
        }
    }
}
