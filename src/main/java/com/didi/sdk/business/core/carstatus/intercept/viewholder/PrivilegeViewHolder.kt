/*
 * Binds privilege entries into a multitype RecyclerView list: onCreateViewHolder inflates the item
 * layout through view binding, and onBindViewHolder fills the title, highlighted content and tag
 * flow.
 */
package com.didi.sdk.business.core.carstatus.intercept.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.didi.sdk.business.core.carstatus.R
import com.didi.sdk.business.core.carstatus.api.boom.model.HookInfoBoom
import com.didi.sdk.business.core.carstatus.api.boom.model.TagInfo
import com.didi.sdk.business.core.carstatus.databinding.HhCarstatusOrderBoomPrivilegeItemBinding
import com.didi.sdk.foundation.tools.ResourceUtils
import com.didi.sdk.tools.utils.HighlightUtils

import me.drakeet.multitype.ItemViewBinder

class PrivilegeViewHolder: ItemViewBinder<HookInfoBoom.PrivilegeInfo, PrivilegeViewHolder.ViewHolder>() {
    companion object{
        /**
         * Resolved once when the companion object first loads, so every bound item shares the same
         * color value.
         */
        private val HIGHLIGHT_COLOR = ResourceUtils.getColor(R.color.color_FA6528)
    }

    class ViewHolder(val binding: HhCarstatusOrderBoomPrivilegeItemBinding) : RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(HhCarstatusOrderBoomPrivilegeItemBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: HookInfoBoom.PrivilegeInfo) {
        holder.binding.tvTitle.text = item.title
        ResourceUtils.setText(
            holder.binding.tvContent,
            HighlightUtils.highlight(item.content, 24, HIGHLIGHT_COLOR, true)
        )
        // The safe cast turns a tags list that is not a MutableList into null, and setTags
        // receives that null as is.
        holder.binding.tagFlowLayout.setTags(item.tags as? MutableList<TagInfo>)
    }
}
