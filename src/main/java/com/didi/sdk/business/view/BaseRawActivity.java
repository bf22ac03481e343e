/*
 * Base FragmentActivity for the app's screens. getTopActivity delegates to AppEnvironment, so it
 * returns whatever that tracker holds as the top activity.
 */
package com.didi.sdk.business.view;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.AppEnvironment;

/** Base activity of the app's screens; the top activity comes from the app's activity tracking. */
public class BaseRawActivity extends FragmentActivity {

    public static Activity getTopActivity() {
        return AppEnvironment.getInstance().getTopActivity();
    }
}
