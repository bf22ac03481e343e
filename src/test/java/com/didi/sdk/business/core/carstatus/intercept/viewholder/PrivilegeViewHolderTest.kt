/*
 * Binds privilege items through a MultiTypeAdapter and checks the views that the binders fill in.
 * A privilege info item shows its title, its content with the braces removed and the braced part
 * highlighted in one colour, and one tag view per tag. A special child item shows its subtitle and
 * adds one text row per privilege, with a gap under every row but the last. Clicking its root
 * reports the bound item.
 */
package com.didi.sdk.business.core.carstatus.intercept.viewholder

import android.graphics.Color
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.carstatus.api.boom.model.HookInfoBoom
import com.didi.sdk.business.core.carstatus.api.boom.model.TagInfo
import com.didi.sdk.business.core.carstatus.databinding.HhCarstatusOrderBoomPrivilegeItemBinding
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.home.orderboom.model.PrivilegeListResponse.PrivilegeData.PrivilegeChildItem
import com.didi.sdk.business.core.home.orderboom.viewholder.PrivilegeBoomSpecialChildViewHolder
import com.didi.sdk.tools.widgets.tag.TagFlowLayout
import me.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PrivilegeViewHolderTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Registers the binder under test, then creates a holder for the single item's view type with
     * a FrameLayout parent and binds it, the way a RecyclerView would but without needing one.
     */
    private fun bind(binderItem: Any, register: MultiTypeAdapter.() -> Unit): RecyclerView.ViewHolder {
        val adapter = MultiTypeAdapter().apply(register)
        adapter.setItems(listOf(binderItem))
        val holder = adapter.createViewHolder(FrameLayout(context), adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)
        return holder
    }

    @Test
    fun privilegeItemShowsTitleHighlightedContentAndTags() {
        // The content marks its highlighted part with braces, so "up to {30%} more" shows as "up
        // to 30% more" with one span over 30%.
        val item = HookInfoBoom.PrivilegeInfo("Boom", "up to {30%} more", listOf(TagInfo("new"), TagInfo("hot")))
        val binding = (bind(item) { register(HookInfoBoom.PrivilegeInfo::class.java, PrivilegeViewHolder()) }
                as PrivilegeViewHolder.ViewHolder).binding as HhCarstatusOrderBoomPrivilegeItemBinding
        assertEquals("Boom", binding.tvTitle.text.toString())
        val content = binding.tvContent.text as Spanned
        assertEquals("up to 30% more", content.toString())
        // single() also asserts that exactly one colour span is applied.
        val span = content.getSpans(0, content.length, ForegroundColorSpan::class.java).single()
        assertEquals(Color.parseColor("#FA6528"), span.foregroundColor)
        assertEquals("30%", content.subSequence(content.getSpanStart(span), content.getSpanEnd(span)).toString())
        // Tags are read back from the flow layout's children in order, one TagView per tag.
        assertEquals(listOf("new", "hot"), (0 until binding.tagFlowLayout.childCount)
            .map { (binding.tagFlowLayout.getChildAt(it) as TagFlowLayout.TagView).text.toString() })
    }

    @Test
    fun specialChildItemAddsPrivilegeRowsSpacedAndReportsClicks() {
        val clicked = mutableListOf<PrivilegeChildItem>()
        val item = PrivilegeChildItem("Title", null, "Sub", null, null, listOf("a", "b", "c"))
        // The lambda given to the binder is its click callback, and each click is collected here.
        val holder = bind(item) { register(PrivilegeChildItem::class.java, PrivilegeBoomSpecialChildViewHolder { clicked.add(it) }) }
        val binding = (holder as PrivilegeBoomSpecialChildViewHolder.ViewHolder).binding
        assertEquals("Sub", binding.tvSubTitle.text.toString())
        val rows = binding.llPrivilegeContainer
        assertEquals(listOf("a", "b", "c"), (0 until rows.childCount).map { (rows.getChildAt(it) as TextView).text.toString() })
        // Every row but the last gets the 8 dp gap as its bottom margin, so rows 0 and 1 have it
        // and row 2 has 0.
        val gap = context.resources.getDimensionPixelSize(R.dimen._8_dp)
        assertEquals(gap, (rows.getChildAt(0).layoutParams as LinearLayout.LayoutParams).bottomMargin)
        assertEquals(0, (rows.getChildAt(2).layoutParams as LinearLayout.LayoutParams).bottomMargin)
        // Clicking the root reports the same item instance that was bound.
        binding.root.performClick()
        assertSame(item, clicked.single())
    }
}
