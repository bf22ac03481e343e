/*
 * Lists what the host app must supply to the download code: the Application, request values such
 * as token, environment and city id, a polling interval, an update host, a logger and an HTTP
 * adapter.
 */
package com.didichuxing.pkg.download.config

import android.app.Application
import com.didichuxing.foundation.spi.annotation.ServiceProviderInterface
import com.didichuxing.pkg.download.http.IHttpAdapter
import com.didichuxing.pkg.download.log.Logger

@ServiceProviderInterface
interface PkgDownloadProvider {

    /**
     * Only the application, environment and logger getters are non-null; the other five may return
     * null.
     */
    fun getApplication(): Application

    /**
     * token
     */
    fun getToken(): String?

    /**
     * 环境
     */
    fun getXenv(): String

    /**
     * cityid
     */
    fun getCityId(): String?

    /**
     * 更新间隔
     */
    fun pollInterval(): Int?

    /**
     * 更新Host
     */
    fun getUpdateHost(): String?

    /**
     * 日志
     */
    fun getLogger(): Logger

    /**
     * 网络请求适配
     */
    fun getHttpAdapter(): IHttpAdapter?
}
