// Stand-in for the offline-package SDK core: holds the host's PkgDownloadProvider and serves its settings.
package com.didichuxing.pkg.download.core

import com.didichuxing.pkg.download.config.PkgDownloadProvider

class PkgDownloadCore {

    class Config(private val provider: PkgDownloadProvider?) {
        fun xenv(): String = provider?.getXenv() ?: ""
    }

    companion object {
        @Volatile
        private var provider: PkgDownloadProvider? = null

        fun init(provider: PkgDownloadProvider) {
            this.provider = provider
        }

        fun config(): Config = Config(provider)
    }
}
