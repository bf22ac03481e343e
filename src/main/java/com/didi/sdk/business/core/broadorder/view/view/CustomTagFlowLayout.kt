/*
 * Extends TagFlowLayout with a fixed adapter that creates a TagView per tag and binds the tag into
 * it, while keyboard cluster search always returns this layout.
 */
package com.didi.sdk.business.core.broadorder.view.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import com.didi.sdk.tools.widgets.tag.ITag
import com.didi.sdk.tools.widgets.tag.TagFlowLayout

class CustomTagFlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TagFlowLayout(context, attrs, defStyleAttr) {

    init {

        adapter = object : ITagFlowAdapter {
            override fun onBind(itemView: View, tag: ITag) {
                (itemView as? TagView)?.bind(tag)
            }

            override fun onCreateView(parent: ViewGroup): View {
                return TagView(parent.context)
            }
        }
    }

    // Always reports this layout itself as the next keyboard navigation cluster
    override fun keyboardNavigationClusterSearch(currentCluster: View?, direction: Int): View {
        return this@CustomTagFlowLayout
    }
}
