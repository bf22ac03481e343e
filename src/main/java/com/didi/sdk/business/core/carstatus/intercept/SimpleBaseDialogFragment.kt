/*
 * Shows a dialog fragment whose window and back-key behaviour come from a DialogConfig built
 * through a small DSL. A caller builds the config with DialogConfig.build { }, passes it to
 * setConfig, and each onStart reads it to set dim, animation, gravity, size, a transparent
 * background and the cancel rules on the dialog's window. Back-key releases are handed to the
 * config's backListener.
 */
package com.didi.sdk.business.core.carstatus.intercept

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.WindowManager
import com.didi.sdk.tools.widgets.BaseDialogFragment
import com.didi.sdk.tools.widgets.R

open class SimpleBaseDialogFragment : BaseDialogFragment() {

    /**
     * Starts from an all-default config: dim 0.4, no cancel on outside touch, cancelable, bottom,
     * full width and content height. setConfig replaces it; a call made after onStart only takes
     * effect on the next onStart.
     */
    private var config: DialogConfig = DialogConfig.build { }

    fun setConfig(config: DialogConfig) {
        this.config = config
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is created so the no-title KfDialog style is applied to it.
        setStyle(STYLE_NO_TITLE, R.style.KfDialog)
    }

    override fun onStart() {
        super.onStart()
        dialog?.let { dialog ->
            // 监听返回键事件
            dialog.setOnKeyListener { _, keyCode, event ->
                when {
                    // Only the release of the back key is routed. Key-down and all other keys
                    // return false, so the dialog handles them as usual.
                    keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP -> {
                        // A listener that returns true consumes the release and stops the dialog's
                        // own back handling. With no listener, false leaves the default back
                        // behaviour in place.
                        config.backListener?.invoke() ?: false
                    }
                    else -> false
                }
            }

            // 设置窗口属性
            dialog.window?.apply {
                val attributes = attributes;
                attributes?.apply {
                    dimAmount = config.dimAmount
                    // The flag is OR'd in so that dimAmount takes effect while the flags already
                    // set stay untouched.
                    flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                    // Any direction other than CENTER falls back to bottom. For example, 2 gives
                    // the centre animation, while 1 or an unknown 7 gives the bottom one.
                    windowAnimations = when (config.dialogDirection) {
                        DialogConfig.DialogDirection.Bottom -> {
                            com.didi.sdk.business.view.R.style.HHBottomDialogAnimStyle
                        }
                        DialogConfig.DialogDirection.CENTER -> {
                            com.didi.sdk.business.view.R.style.HHCenterNoticeDialogAnimStyle
                        }
                        else -> {
                            com.didi.sdk.business.view.R.style.HHBottomDialogAnimStyle
                        }
                    }
                    gravity = when (config.dialogDirection) {
                        DialogConfig.DialogDirection.Bottom -> {
                            Gravity.BOTTOM
                        }
                        DialogConfig.DialogDirection.CENTER -> {
                            Gravity.CENTER
                        }
                        else -> {
                            Gravity.BOTTOM
                        }
                    }
                    // Width and height go straight into the window size; a config that never sets
                    // them passes the builder defaults, full width and content height.
                    width = config.width
                    height = config.height
                }
                // The edited attributes object is written back so the window picks up the changes.
                setAttributes(attributes)
                // A transparent background removes the default window frame, so only the content
                // view's own background shows.
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
                dialog.setCanceledOnTouchOutside(config.isCanceledOnTouchOutside)
            dialog.setCancelable(config.isCancelable)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Dialog 的配置项
     * 请使用 DialogConfig.build(){} 创建
     */
    open class DialogConfig private constructor(
            val dimAmount: Float,
            val isCanceledOnTouchOutside: Boolean,
            val isCancelable: Boolean,
            val dialogDirection: Int,
            val width: Int,
            val height: Int,
            val backListener: (() -> Boolean)?
    ) {

        /**
         * With SOURCE retention this annotation is not enforced at runtime, so any Int can reach
         * dialogDirection.
         */
        @MustBeDocumented
        @Retention(AnnotationRetention.SOURCE)
        @Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
        annotation class DialogDirection {
            companion object {
                const val Bottom = 1
                const val CENTER = 2
            }
        }

        /**
         * Builder of [DialogConfig]
         * Using to create [DialogConfig] more readable, by:
         * 1.config params by name
         * 2.default params
         */
        class Builder {
            /**
             * 遮罩层透明度
             */
            var dimAmount: Float = 0.4F

            /**
             * 是否TouchOutside Cancel
             */
            var isCanceledOnTouchOutside: Boolean = false

            /**
             * 是否可以取消
             */
            var isCancelable: Boolean = true

            /**
             * dialog 显示方向，支持底部、居中
             */
            @DialogDirection
            var dialogDirection: Int = DialogDirection.Bottom

            var width:Int = WindowManager.LayoutParams.MATCH_PARENT;
            var height:Int = WindowManager.LayoutParams.WRAP_CONTENT;

            /**
             * Left null, the back key keeps the dialog's default handling, which closes it when
             * cancelable.
             */
            var backListener: (() -> Boolean)? = null

            /**
             * 真实创建 DialogConfig
             */
            fun build() = DialogConfig(
                    dimAmount = dimAmount,
                    isCanceledOnTouchOutside = isCanceledOnTouchOutside,
                    isCancelable = isCancelable,
                    dialogDirection = dialogDirection,
                    width = width,
                    height = height,
                    backListener = backListener,
            )
        }

        companion object {
            /**
             * 通过DSL创建 DialogConfig
             */
            inline fun build(block: Builder.() -> Unit): DialogConfig {
                // The block sets fields on a fresh Builder, so any field it leaves alone keeps the
                // default shown above.
                return Builder()
                        .apply(block).build()
            }
        }
    }
}
