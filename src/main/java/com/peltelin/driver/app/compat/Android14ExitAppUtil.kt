/*
 * Closes the app process after its last activity is destroyed, as a lifecycle callback registered
 * on the Application. register records a start time and hooks the callbacks, so it must run before
 * any activity is destroyed. onActivityDestroyed then checks a series of gates in order: a
 * keep-process flag, a valid start time, the remote toggle, its experiment and the API level
 * checked by getKillProcessMinTime, the minimum elapsed time, and finally that no top activity
 * remains. Any failed gate logs a reason and returns, so the process is only killed when all of
 * them pass.
 */
package com.peltelin.driver.app.compat

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.os.SystemClock

import com.didi.sdk.business.api.AppStateProvider
import com.didi.sdk.business.api.LogService
import com.didi.sdk.business.api.ToggleFactory
import com.didi.sdk.business.view.BaseRawActivity

/**
 * @desc 专用于处理android14 - app启动后退出并杀进程的case
 */
object Android14ExitAppUtil : Application.ActivityLifecycleCallbacks {

    private const val MIN_API_LEVEL_FOR_KILL_BACKGROUND_PROCESS = 34
    /**
     * Elapsed-realtime milliseconds taken at register; while it stays 0, onActivityDestroyed logs
     * and never kills.
     */
    private var entryAppTimePoint = 0L

    @JvmStatic
    fun register(app: Application) {
        entryAppTimePoint = SystemClock.elapsedRealtime()
        // Unregistering first means repeated register calls keep a single callback while still
        // resetting the start time.
        app.unregisterActivityLifecycleCallbacks(this)
        app.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        LogService.getInstance().info("onActivityStarted ${activity.javaClass.simpleName}")
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        LogService.getInstance().info("onActivityStopped ${activity.javaClass.simpleName}")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        LogService.getInstance().info("onActivityDestroyed ${activity.javaClass.simpleName}")
        // The keep-process check comes first, before any toggle lookup or logging under the
        // detect-task tag.
        if (AppStateProvider.getInstance().shouldKeepProcess()) {
            return
        }

        if (entryAppTimePoint <= 0L) {
            LogService.getInstance().info("ProcessKillDetectTask", "cancel for illegal entryAppTimePoint ($entryAppTimePoint)")
            return
        }

        val killProcessMinTime = getKillProcessMinTime()
        if (killProcessMinTime <= 0L) {
            LogService.getInstance().info("ProcessKillDetectTask", "cancel for illegal killProcessMinTime ($killProcessMinTime)")
            return
        }

        // Example: registered at 10,000 ms, destroyed at 11,500 ms, min_time 2000 gives 1500,
        // which is at most 2000, so it cancels.
        val curEntryAppTime = SystemClock.elapsedRealtime() - entryAppTimePoint
        if (curEntryAppTime <= killProcessMinTime) {
            LogService.getInstance().info("ProcessKillDetectTask", "cancel for limit of minTime (killProcessMinTime = $killProcessMinTime, curEntryAppTime = $curEntryAppTime)")
            return
        }

        // Killing happens only when no top activity remains, so destroying one activity while
        // another is still open does nothing.
        if (BaseRawActivity.getTopActivity() == null) {
            LogService.getInstance().info("ProcessKillDetectTask", "run ~ topActivity is null")
            Process.killProcess(Process.myPid())
            System.exit(0)
        }
    }


    // 返回 -1 表示不满足杀进程的条件
    private fun getKillProcessMinTime(): Long {
        // Returns -1 when the toggle is off, has no experiment, or the device SDK is below
        // api_level; otherwise it returns min_time in milliseconds.
        val toggle = ToggleFactory.getInstance().getToggle("kfdriver_auto_kill_process")
        if (!toggle.allow()) {
            LogService.getInstance().info("ProcessKillDetectTask", "toggle disallow")
            return -1L
        }

        val experiment = toggle.getExperiment()
        if (experiment == null) {
            LogService.getInstance().info("ProcessKillDetectTask", "experiment is null")
            return -1L
        }

        // api_level defaults to 34; for example, a value of 34 on an SDK 33 device returns -1.
        val apiLevel: Int = experiment.getParam("api_level", MIN_API_LEVEL_FOR_KILL_BACKGROUND_PROCESS)
        if (Build.VERSION.SDK_INT < apiLevel) {
            LogService.getInstance().info("ProcessKillDetectTask", "sys api-level($apiLevel) version")
            return -1L
        }

        // min_time defaults to 2000 when the experiment does not set it.
        return experiment.getParam("min_time", 2000).toLong()
    }
}
