package com.peltelin.driver.dynamic

import android.app.Application

/**
 * Takes the Application, not an Activity, so the library receives an app-wide context for the
 * config it builds.
 */
object KfDynamicHelper {
    fun init(app: Application) {
        // Builds the dynamic library config with this app's bridge and handlers, then starts the library
        com.kflower.libdynamic.DynamicSdk.start(
            com.kflower.libdynamic.DynamicConfigBuilder.create(app)
                .bridgeDelegate(BridgeDelegate())
                .trackerDelegate(TrackDelegate())
                .logDelegate(LogDelegate())
                .build()
        )
    }
}
