/*
 * Builds an ACTION_VIEW intent from the url and starts it. The boolean result tells the caller
 * whether an activity was actually started.
 */
package com.didi.sdk.business.api;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/** Opens a link (web page or app scheme) with the activity that handles it; jump and openUrl are one. */
public class JumpRouter {
    private static final String TAG = "JumpRouter";
    private static final JumpRouter INSTANCE = new JumpRouter();

    public static JumpRouter getInstance() {
        return INSTANCE;
    }

    public boolean openUrl(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            LogService.getInstance().info(TAG, "nothing to open: " + url);
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-activity context, such as the application, throws
            // unless the intent asks for a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            LogService.getInstance().error(TAG, "no activity for " + url, e);
            return false;
        }
    }

    public boolean jump(Context context, String url) {
        return openUrl(context, url);
    }
}
