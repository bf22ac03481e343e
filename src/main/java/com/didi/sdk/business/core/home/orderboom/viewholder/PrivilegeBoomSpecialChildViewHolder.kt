/*
 * Binds one privilege child item into an inflated card in a multitype RecyclerView list, filling
 * the title, icon, subtitle, tag flow and a list of privilege rows. The rows are rebuilt on every
 * bind. Tapping the card first passes the item to the constructor callback, then opens its jumpUrl
 * when that is non-empty.
 */
package com.didi.sdk.business.core.home.orderboom.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.JumpRouter
import com.didi.sdk.business.core.carstatus.api.boom.model.TagInfo
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.home.databinding.HhHomeLayoutPrivilegeChildBoomSpecialItemBinding
import com.didi.sdk.business.core.home.databinding.HhHomeLayoutPrivilegeChildBoomTagItemBinding
import com.didi.sdk.business.core.home.orderboom.model.PrivilegeListResponse
import com.didi.sdk.foundation.tools.toDimenPx
import com.didi.sdk.tools.utils.StringUtil
import me.drakeet.multitype.ItemViewBinder

class PrivilegeBoomSpecialChildViewHolder(private val clickCallback: (item: PrivilegeListResponse.PrivilegeData.PrivilegeChildItem) -> Unit) :
    ItemViewBinder<PrivilegeListResponse.PrivilegeData.PrivilegeChildItem, PrivilegeBoomSpecialChildViewHolder.ViewHolder>() {

    companion object {
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder = ViewHolder(
        HhHomeLayoutPrivilegeChildBoomSpecialItemBinding.inflate(
            inflater,
            parent,
            false
        )
    )

    override fun onBindViewHolder(
        holder: ViewHolder,
        item: PrivilegeListResponse.PrivilegeData.PrivilegeChildItem
    ) {
        holder.binding.tvTitle.text = item.title
        holder.binding.nivOrderCategoryIcon.loadImage(item.iconUrl)
        holder.binding.tvSubTitle.text = item.subTitle
        // If tagList is null or not a MutableList, setTags receives null.
        holder.binding.tagFlowLayout.setTags(item.tagList as? MutableList<TagInfo>)
        // 权益
        holder.binding.llPrivilegeContainer.removeAllViews()
        // A null privilege list gives size 0, and the loop below does not run.
        val size = item.privilegeList?.size ?: 0
        // The container is emptied first, so a recycled holder does not keep rows from an earlier
        // item. With 3 privileges, indices 0 and 1 get an 8dp bottom margin and index 2 gets none.
        item.privilegeList?.forEachIndexed { index, s ->
            val itemBinding = HhHomeLayoutPrivilegeChildBoomTagItemBinding
                .inflate(LayoutInflater.from(holder.itemView.context))
            itemBinding.tvPrivilege.text = s
            // every row except the last gets a bottom spacing
            if (index < size - 1 ) {
                itemBinding.root.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply { bottomMargin = R.dimen._8_dp.toDimenPx() }
            }

            holder.binding.llPrivilegeContainer.addView(itemBinding.root)
        }
        // The listener is replaced on each bind, so it always captures the item currently shown.
        holder.binding.root.setOnClickListener {
            clickCallback.invoke(item)
            if (!StringUtil.isEmpty(item.jumpUrl)) {
                JumpRouter.getInstance()
                    .jump(holder.itemView.context, item.jumpUrl ?: "")
            }
        }
    }



    /**
     * Holds the binding so onBindViewHolder can reach the views directly.
     */
    class ViewHolder(val binding: HhHomeLayoutPrivilegeChildBoomSpecialItemBinding) : RecyclerView.ViewHolder(binding.root)
}
