/*
 * Builds trackers and extra-parameter maps for reporting download events. track gives a PTracker
 * whose context always carries the SDK name and version, and module fields only when set. Every
 * helper adds the current environment from PkgDownloadCore's config under o_xenv.
 */
package com.didichuxing.pkg.download.report

import android.text.TextUtils
import com.didi.crossplatform.track.PTracker
import com.didi.crossplatform.track.model.EngineItem
import com.didi.crossplatform.track.model.TrackContext
import com.didichuxing.pkg.download.core.PkgDownloadCore

internal object TrackReporter {

    internal fun track(
        moduleName: String? = null,
        moduleVersion: String? = null,
        resource: String? = null
    ): PTracker {
        val trackContext = TrackContext()
        trackContext.sdkName = "Offline"
        trackContext.sdkVersion = "1.7.0"
        // Null or empty arguments are skipped, so this call leaves those context fields unset.
        if (!TextUtils.isEmpty(moduleName)) {
            trackContext.moduleName = moduleName
        }
        if (!TextUtils.isEmpty(moduleVersion)) {
            trackContext.moduleVersion = moduleVersion
        }
        if (!TextUtils.isEmpty(resource)) {
            trackContext.resource = resource
        }
        return PTracker(trackContext)
    }

    /**
     * Returns a new map on each call; o_pkgtype is added only for a non-empty type, so
     * getExtraMap(null) holds just o_xenv.
     */
    internal fun getExtraMap(pkgType: String?): HashMap<String, Any> {
        val extraMap = hashMapOf<String, Any>()
        if (!pkgType.isNullOrEmpty()) {
            extraMap["o_pkgtype"] = pkgType
        }
        extraMap["o_xenv"] = PkgDownloadCore.Companion.config().xenv()
        return extraMap
    }

    internal fun trackNoPkgCommonEngineStart(track: PTracker, indicator: EngineItem.CommonIndicator) {
        val extraMap = hashMapOf<String, Any>()
        extraMap["o_xenv"] = PkgDownloadCore.Companion.config().xenv()
        track.trackCommonEngineStart(indicator, extraMap)
    }

    /**
     * errorMsg and errorCode default to an empty string and 0, so a successful end needs only the
     * success flag.
     */
    internal fun trackNoPkgCommonEngineEnd(track: PTracker, indicator: EngineItem.CommonIndicator, success: Boolean, errorMsg: String = "", errorCode: Int = 0) {
        val extraMap = hashMapOf<String, Any>()
        extraMap["o_xenv"] = PkgDownloadCore.Companion.config().xenv()
        track.trackCommonEngineEnd(indicator, success, errorMsg, errorCode, extraMap)
    }

}
