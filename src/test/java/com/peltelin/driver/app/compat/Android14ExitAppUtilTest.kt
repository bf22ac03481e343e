/*
 * Destroys an activity under different toggle and online-state settings and checks the messages
 * the process-kill check logs under its tag, which name the guard that stopped the exit. toggles
 * writes a toggle document and reloads through ToggleFactory. tearDown removes the document
 * property and resets the online state.
 */
package com.peltelin.driver.app.compat

import android.app.Activity
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider.Params
import com.didi.sdk.business.core.carstatus.api.OnlineStateService
import com.didichuxing.apollo.sdk.Apollo
import com.didi.sdk.business.api.ToggleFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import java.io.File

/**
 * Each case leaves one guard to stop the exit; a second activity stays open so that even a broken
 * guard cannot reach killProcess here.
 */
@RunWith(RobolectricTestRunner::class)
class Android14ExitAppUtilTest {

    /**
     * The last message logged when a case ends because the kill delay reads as -1.
     */
    private val STOPPED = "cancel for illegal killProcessMinTime (-1)"

    @After
    fun tearDown() {
        System.clearProperty(Apollo.DOCUMENT_PROPERTY)
        OnlineStateService.getInstance().updateState(Params.create())
    }

    private fun toggles(json: String) {
        val doc = File.createTempFile("toggles", ".json")
        doc.deleteOnExit()
        doc.writeText(json)
        System.setProperty(Apollo.DOCUMENT_PROPERTY, doc.path)
        ToggleFactory.getInstance().reload()
    }

    /**
     * The first activity stays set up and only the second is destroyed. The returned list holds
     * every message logged under the kill check's tag.
     */
    private fun destroyOneActivity(): List<String> {
        Robolectric.buildActivity(Activity::class.java).setup()
        Robolectric.buildActivity(Activity::class.java).setup().destroy()
        return ShadowLog.getLogsForTag("ProcessKillDetectTask").map { it.msg }
    }

    @Test
    fun toggleOffKeepsProcess() {
        // With no toggle document the kill toggle is off, which logs its own message and then the
        // -1 delay message.
        assertEquals(listOf("toggle disallow", STOPPED), destroyOneActivity())
    }

    @Test
    fun apiLevelAboveDeviceKeepsProcess() {
        toggles("""{"kfdriver_auto_kill_process": {"allow": true, "params": {"api_level": 99, "min_time": 1}}}""")
        // An api_level of 99 is above any device level, so that guard logs first and the -1
        // message follows.
        assertEquals(listOf("sys api-level(99) version", STOPPED), destroyOneActivity())
    }

    @Test
    fun destroyWithinMinTimeKeepsProcess() {
        // A min_time of 3600000 ms, one hour, is far longer than the activity lived. Only the
        // min-time message is logged, and it starts by naming that limit.
        toggles("""{"kfdriver_auto_kill_process": {"allow": true, "params": {"min_time": 3600000}}}""")
        val logs = destroyOneActivity()
        assertEquals(1, logs.size)
        assertTrue(logs[0], logs[0].startsWith("cancel for limit of minTime (killProcessMinTime = 3600000"))
    }

    @Test
    fun onlineDriverKeepsProcess() {
        toggles("""{"kfdriver_auto_kill_process": {"allow": true, "params": {"min_time": 1}}}""")
        OnlineStateService.getInstance().updateState(Params.create(OnlineStateService.STATE_ONLINE))
        // An online driver stops the check before it logs anything, so the list is empty.
        assertEquals(emptyList<String>(), destroyOneActivity())
    }
}
