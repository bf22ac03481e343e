/*
 * Hands itself, the url, placeholder and callback to the shared ImageLoader, which tags the view
 * with the url so only its latest request is shown.
 */
package com.didi.sdk.tools.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.didi.sdk.tools.imageloader.ImageLoader

/**
 * An image view that shows a picture from a url through [ImageLoader].
 */
open class NetImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Placeholder 0 sets none; a null url ends in the callback's onLoadFail.
     */
    @JvmOverloads
    fun loadImage(url: String?, placeholder: Int = 0, displayCallback: ImageLoader.DisplayCallback? = null) {
        ImageLoader.getInstance().display(this, url, placeholder, displayCallback)
    }
}
