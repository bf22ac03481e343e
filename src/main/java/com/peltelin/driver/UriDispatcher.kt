/*
 * A singleton that routes a Uri. Web schemes go to JumpRouter, and any other scheme becomes a view
 * intent restricted to this app's own package. It returns false whenever nothing was opened.
 */
package com.peltelin.driver

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.didi.sdk.business.api.AppEnvironment
import com.didi.sdk.business.api.JumpRouter
import com.didi.sdk.business.api.LogService

/**
 * Opens a link from the top activity (else the app context): http and https in the browser, any
 * other scheme with this app's activity that handles it.
 */
class UriDispatcher private constructor() {

    companion object {
        private const val TAG = "UriDispatcher"
        private val INSTANCE = UriDispatcher()

        @JvmStatic
        fun getInstance() = INSTANCE
    }

    fun dispatch(uri: Uri?): Boolean {
        val env = AppEnvironment.getInstance()
        // The top activity is preferred so the new page opens in the current task; the application
        // context is only the fallback.
        val context = env.topActivity ?: env.appContext
        if (uri == null || uri.scheme == null || context == null) {
            LogService.getInstance().info(TAG, "nothing to dispatch: $uri")
            return false
        }
        if (uri.scheme == "http" || uri.scheme == "https") {
            return JumpRouter.getInstance().openUrl(context, uri.toString())
        }
        val intent = Intent(Intent.ACTION_VIEW, uri).setPackage(context.packageName)
        if (context !is Activity) {
            // Android requires this flag when starting an activity from a non-Activity context;
            // without it, startActivity throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // Checking resolution first turns an unhandled scheme into a false return rather than an
        // ActivityNotFoundException.
        if (intent.resolveActivity(context.packageManager) == null) {
            LogService.getInstance().info(TAG, "no page for $uri")
            return false
        }
        context.startActivity(intent)
        return true
    }
}
