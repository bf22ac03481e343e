/*
 * Resource reads through the application context from AppContextProvider, exposed to Java as
 * statics by @JvmStatic. toDimenPx is the same pixel lookup written as an extension on a resource
 * id.
 */
package com.didi.sdk.foundation.tools

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.didi.sdk.business.api.AppContextProvider

/**
 * Reads the app's resources through the application context.
 */
object ResourceUtils {

    /**
     * Fetched on every access, so each call uses the provider's current context instead of one
     * captured when the object was created.
     */
    private val context: Context
        get() = AppContextProvider.getInstance().appContext

    @JvmStatic
    fun getColor(colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

    @JvmStatic
    fun getString(stringRes: Int): String = context.getString(stringRes)

    /**
     * Android rounds the dimension to whole pixels.
     */
    @JvmStatic
    fun getDimensionPixelSize(dimenRes: Int): Int = context.resources.getDimensionPixelSize(dimenRes)

    /** Sets the text, or empties the view for null. */
    @JvmStatic
    fun setText(textView: TextView?, text: CharSequence?) {
        textView?.text = text ?: ""
    }
}

/** This dimension resource in pixels. */
fun Int.toDimenPx(): Int = ResourceUtils.getDimensionPixelSize(this)
