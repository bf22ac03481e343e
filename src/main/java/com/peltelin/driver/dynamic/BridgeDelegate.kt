package com.peltelin.driver.dynamic

import android.app.Activity
import android.content.Context
import android.net.Uri
import com.didi.hummer.core.engine.base.ICallback
import com.didi.sdk.business.api.AppEnvironment
import com.didi.sdk.business.api.OmegaTracker
import com.didi.sdk.business.api.JumpRouter
import com.didi.sdk.business.api.ToastHelper
import com.didi.sdk.business.api.ToggleFactory
import com.didi.sdk.foundation.hybrid.HybridInfoHelper
import com.didi.sdk.tools.utils.StringUtil
import com.peltelin.driver.UriDispatcher
import com.kflower.libdynamic.bridge.DynamicBridge

class BridgeDelegate : DynamicBridge.BridgeDelegate {

    companion object {
        private val TYPE_COMPLETED_TOAST = 0

        private val TYPE_ERROR_TOAST = 1

        private val TYPE_INFO_TOAST = 2
    }

    override fun onToastShow(context: Context?, type: Int, content: String?) {
        // The toast is dropped when the context is null or the content is empty.
        if (context != null && !StringUtil.isEmpty(content)) {
            // Only TYPE_INFO_TOAST gets the info style. Every other type, including completed and
            // error, uses the plain message.
            if (type == TYPE_INFO_TOAST) {
                ToastHelper.getInstance().showInfo(content)
            } else {
                ToastHelper.getInstance().showMessage(content)
            }
        }
    }

    /**
     * 获取 Apollo 开关。
     *
     * @param apolloName Apollo 名称
     * @param defaultStatus 默认状态
     */
    override fun getApollo(apolloName: String?, defaultStatus: Boolean): Boolean {
        // defaultStatus applies only when apolloName is null. Otherwise the toggle's isAllow
        // decides, whatever default was passed.
        if (apolloName != null) {
            val toggle = ToggleFactory.getInstance().getToggle(apolloName)
            return toggle.isAllow()
        }
        return defaultStatus
    }

    /**
     * 获取 Apollo 参数。
     *
     * @param apolloName Apollo 名称
     * @param paramKey 参数名
     * @param defaultExperimentValue 默认试验值
     */
    override fun getApolloStringParam(apolloName: String?, paramKey: String?, defaultExperimentValue: String): String? {
        // A null apolloName returns null, not defaultExperimentValue. The default goes to getParam
        // only when a toggle is looked up.
        if (apolloName != null) {
            val toggle = ToggleFactory.getInstance().getToggle(apolloName)

            val experiment = toggle.getExperiment()

            return experiment.getParam(paramKey, defaultExperimentValue)
        }
        return null
    }

    /**
     * 跳转页面。
     *
     * @param context Activity
     * @param url 需要跳转的地址
     */
    override fun startWebActivity(context: Context?, url: String?) {
        // The context is not used. Every non-null URL goes through UriDispatcher, and a null URL
        // does nothing.
        if(url != null) {
            UriDispatcher.getInstance().dispatch(Uri.parse(url))
        }
    }

    /**
     * 分享到朋友圈
     *
     * @param context Activity
     * @param momentsUrl 链接
     */
    override fun onShareMoments(context: Context?, momentsUrl: String?) {
    }

    /**
     * 分享小程序
     *
     * @param context Activity
     * @param jsonStr JSON 字符串
     */
    override fun onShareMiniProgram(context: Context?, jsonStr: String?) {
    }

    /**
     * 打开通讯录
     *
     * @param context Activity
     * @param callbackFunction 回调方法
     */
    override fun onOpenAddressBook(context: Context?, callbackFunction: ICallback) {
    }

    /**
     * 事件上报。
     *
     * @param eventId 事件 ID
     * @param map 事件参数
     */
    override fun onEventTrack(eventId: String?, map: Map<*, *>?) {
        // A null map is forwarded as null.
        OmegaTracker.getInstance().trackEvent(eventId, map as? Map<String, Any?>)
    }

    /**
     * 行程分享。
     *
     * @param context Activity
     * @param shareParams 参数
     */
    override fun onTripShare(context: Context?, shareParams: Map<*, *>?) {
    }

    /**
     * 获取用户信息。
     *
     * @param context Activity
     */
    override fun getUserInfo(context: Context?): Map<String, Any?>? {
        // Only an Activity context yields user info. Any other context, or null, returns null.
        return if (context is Activity) HybridInfoHelper.getUserInfo(
            context,
            null
        ) else null
    }

    /**
     * 获取设备信息。
     */
    override fun getSystemInfo(): Map<String, Any?>? {
        return HybridInfoHelper.getSystemInfo(null)
    }

    /**
     * 跳转页面。
     *
     * @param context Activity
     * @param scheme 支持多种协议，请根据需要进行处理
     */
    override fun onHandleScheme(context: Context?, scheme: String?) {
        if (scheme != null) {
            if (scheme.startsWith("https://") || scheme.startsWith("http://")){
                JumpRouter.getInstance().openUrl(
                    context ?: AppEnvironment.getInstance().appContext, scheme)
            } else {
                UriDispatcher.getInstance().dispatch(Uri.parse(scheme))
            }
        }

    }
}
