/*
 * Runs startup once as a JUnit test, so that Robolectric builds and starts the manifest's
 * Application. It then prints the configuration each service singleton holds afterwards. main runs
 * the class through JUnitCore and turns the result into the process exit code.
 */
package com.peltelin.driver.app

import com.didi.sdk.business.api.HostManager
import com.didi.sdk.business.api.HybridWebService
import com.didi.sdk.business.api.OmegaTracker
import com.didi.sdk.business.api.PayManager
import com.didi.sdk.business.api.UpgradeApi
import com.didi.sdk.business.core.broadorder.api.BroadOrderConfig
import com.didichuxing.apollo.sdk.Apollo
import com.xiaojuchefu.prism.tool.Prism
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.system.exitProcess

/**
 * Starts the program under Robolectric (`mvn -q test-compile exec:java`): the manifest's Application is
 * created, its onCreate runs, and this prints what the start set up.
 */
@RunWith(RobolectricTestRunner::class)
class StartLauncher {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("Started ${app.javaClass.name} (${app.packageName})")
        println("  server host: ${HostManager.getInstance().baseUrl}")
        // With no toggle document set, the printout reports that every toggle is off.
        println("  toggles: document ${System.getProperty(Apollo.DOCUMENT_PROPERTY) ?: "(none: every toggle off)"}")
        val omega = OmegaTracker.getInstance().config
        // Safe calls keep the printout going when startup left a service without a config.
        println("  analytics: omega ${omega?.omegaHost}, mas ${omega?.masHost}, global ${OmegaTracker.getInstance().globalAttrs}")
        println("  prism: ${Prism.getPackageName()} -> ${Prism.getOmegaHost()}")
        val pay = PayManager.getInstance().config
        println("  pay: type ${pay?.payType}, host ${pay?.payHost}, merchant ${pay?.merchantId}")
        println("  upgrade: ${UpgradeApi.getInstance().upgradeConfig?.host}")
        println("  broad order: ${BroadOrderConfig.getInstance()?.application?.javaClass?.simpleName}")
        println("  hybrid web service: ${HybridWebService.getInstance().config?.javaClass?.simpleName}")
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            // The property is set before JUnitCore starts the Robolectric runner, so the runner
            // sees it.
            System.setProperty("robolectric.usePreinstrumentedJars", "false")
            val result = JUnitCore.runClasses(StartLauncher::class.java)
            // runClasses only collects failures, so their traces are printed here, and exit code 1
            // marks a failed start for the calling shell.
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
