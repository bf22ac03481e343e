package com.peltelin.driver.hundredeightyfourwnevumdme

import android.app.Application

/**
 * Takes the Application, not an Activity, so the library receives an app-wide context for the
 * config it builds.
 */
object KfDynamicHelper {
    fun init(app: Application) {
        // Builds the dynamic library config with this app's bridge and handlers, then starts the library
        com.kflower.libdynamic.hundredeightyfourwnevumdme_2.hundredeightyfourkczzduych(
            com.kflower.libdynamic.hundredeightyfourhsdvue_2.hundredeightyfourkczzduych_2(app)
                .hundredeightyfourkczzduych(hundredeightyfourkczzduych_2())
                .hundredeightyfourkczzduych(hundredeightyfourhsdvue_2())
                .hundredeightyfourkczzduych(hundredeightyfourqbufx())
                .hundredeightyfourkczzduych()
        )
    }
}
