/*
 * The provider handed to PkgDownloadCore. It returns the wrapped application, a fixed environment
 * name and a logger, and null for the token, city, poll interval, update host and HTTP adapter.
 */
package com.peltelin.driver.app.third.pkg

import android.app.Application
import com.didichuxing.pkg.download.config.PkgDownloadProvider
import com.didichuxing.pkg.download.http.IHttpAdapter
import com.didichuxing.pkg.download.log.Logger

/**
 * The app's side of the offline-package SDK: the application, the environment and the log sink;
 * everything else is left to the SDK's defaults.
 */
class PkgDownloadProviderImpl(private val app: Application) : PkgDownloadProvider {

    companion object {
        /** The app's environment, the same build type its modules are built as. */
        const val XENV = "release"
    }

    override fun getApplication(): Application = app

    override fun getToken(): String? = null

    override fun getXenv(): String = XENV

    override fun getCityId(): String? = null

    override fun pollInterval(): Int? = null

    override fun getUpdateHost(): String? = null

    /**
     * An anonymous Logger that overrides nothing, so every log call runs the interface's default
     * bodies; a new object is made on each call.
     */
    override fun getLogger(): Logger = object : Logger {}

    override fun getHttpAdapter(): IHttpAdapter? = null
}
