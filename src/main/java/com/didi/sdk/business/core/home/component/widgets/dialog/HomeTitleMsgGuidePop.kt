package com.didi.sdk.business.core.home.component.widgets.dialog

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import com.didi.sdk.business.api.JumpRouter
import com.didi.sdk.business.api.LogService
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.home.util.HomeMsgStatistics
import com.didi.sdk.tools.imageloader.ImageLoader
import com.didi.sdk.tools.utils.ClickUtils
import com.didi.sdk.tools.widgets.GuidePop
import com.didi.sdk.tools.widgets.KfTextView
import com.didi.sdk.tools.widgets.NetImageView

/**
 * <p>  首页引导气泡
 *
 */
class HomeTitleMsgGuidePop(private val anchorView: View) {

    companion object {
        private const val TAG = "TitleMsgGuidePop"
    }

    private var context = anchorView.context

    private var jumpUrl: String = ""

    private var bubbleText: String = ""

    private var contentView: View? = null

    private var homeMsgPopView: View? = null

    private var netImageView: NetImageView? = null

    private var tvMsg: KfTextView? = null

    private var guidePop: GuidePop? = null

    private var offsetX: Int = 0

    private var offsetY: Int = 0

    private var needReInitGuidePop: Boolean = false

    /**
     * Stores the offsets, inflates the content once, rebuilds the popup only when the text or link
     * changed, then loads the image. Both image callbacks show the bubble, so a failed load still
     * shows the text with the image hidden.
     */
    fun show(imageUrl: String, jumpUrl: String, bubbleText: String, x: Int = 0, y: Int = 0) {
        this.offsetX = x
        this.offsetY = y

        //前期初始化弹窗
        if (guidePop == null) {
            initView()
        }
        //需要重新初始化弹窗的判断条件
        if (this.bubbleText != bubbleText || this.jumpUrl != jumpUrl) {
            needReInitGuidePop = true
        }
        this.jumpUrl = jumpUrl
        this.bubbleText = bubbleText
        // On the first call guidePop is still null, so the popup is built even when nothing
        // differs from the initial empty values.
        if (guidePop == null || needReInitGuidePop) {
            initGuidePop()
            needReInitGuidePop = false
        }
        netImageView?.loadImage(imageUrl, displayCallback = object : ImageLoader.DisplayCallback {
            override fun onLoadFail(): Boolean {
                LogService.getLogger().info("$TAG load guide pop onLoadFail, url=$imageUrl")
                netImageView?.visibility = View.GONE
                innerShow()
                return false
            }

            override fun onLoadSucceed(drawable: Drawable?): Boolean {
                netImageView?.visibility = View.VISIBLE
                innerShow()
                return false
            }
        })
    }

    /**
     * Dismisses only a popup that exists and is showing; otherwise this does nothing.
     */
    fun hide() {
        guidePop?.let {
            if (it.isShowing()) {
                it.dismiss()
            }
        }
    }

    /**
     * Keeps at most 11 characters plus an ellipsis, so a 14-character text becomes its first 11
     * characters followed by "...", while an 11-character text is returned unchanged.
     */
    private fun cutText(bubbleText: String): String {
        if (bubbleText.length > 11) {
            return "${bubbleText.substring(0, 11)}..."
        }
        return bubbleText
    }

    /**
     * Inflated without a parent, and these child views are reused by every later rebuild of the
     * popup.
     */
    private fun initView() {
        contentView = LayoutInflater.from(context).inflate(R.layout.hh_home_layout_home_msg_guide_pop, null)
        netImageView = contentView?.findViewById(R.id.niv_image)
        tvMsg = contentView?.findViewById(R.id.tv_msg)
        homeMsgPopView = contentView?.findViewById(R.id.home_msg_pop)
    }

    private fun initGuidePop() {
        tvMsg?.text = cutText(bubbleText)
        // The listener reads jumpUrl when tapped, so it opens the link passed to the most recent
        // show call.
        homeMsgPopView?.setOnClickListener {
            if (ClickUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            JumpRouter.getInstance().jump(context, jumpUrl)
            HomeMsgStatistics.trackPopClick()
        }
        if (guidePop == null) {//初次创建
            buildGuidePop()
        }
        if (needReInitGuidePop) {//需重新初始化
            // The old popup is dismissed before it is replaced, so a stale bubble is not left on
            // screen.
            guidePop?.dismiss()
            buildGuidePop()
        }
    }

    private fun buildGuidePop() {
        // Outside touches and auto-dismiss are both turned off, so the popup stays until hide() is
        // called or it is rebuilt.
        guidePop = GuidePop.Builder().setContentView(contentView).setCancelOnTouchOutside(false).setFocusable(true).setAutoDismiss(false)
                .build(context)
    }

    private fun innerShow() {
        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)

        // Uses the offsets from the latest show call and records a show event every time the popup
        // is shown.
        guidePop?.show(anchorView, offsetX, offsetY)
        HomeMsgStatistics.trackPopShow()
    }


}
