/*
 * Runs against the DriverApplication that Robolectric creates from the manifest, so startup has
 * already configured each service singleton before a test begins. The tests read each service's
 * config and check the values startup set. Several log a driver in through DriverInfoService to
 * show that driver fields are read when asked for, not copied at startup. tearDown clears the
 * toggle document and pay host properties so a value set in one test does not reach another.
 */
package com.peltelin.driver.app

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Looper
import com.didi.safety.god.core.SafetyGodSdk
import com.didi.sdk.business.api.DriverInfoService
import com.didi.sdk.business.api.HostManager
import com.didi.sdk.business.api.HybridWebService
import com.didi.sdk.business.api.OmegaTracker
import com.didi.sdk.business.api.PayManager
import com.didi.sdk.business.api.PermissionManager
import com.didi.sdk.business.api.ToastService
import com.didi.sdk.business.api.ToggleFactory
import com.didi.sdk.business.api.UpgradeApi
import com.didi.sdk.business.api.SugService
import com.didi.sdk.business.core.broadorder.api.BroadOrderConfig
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider.Params
import com.didi.sdk.business.core.carstatus.api.OnlineStateService
import com.didi.sdk.foundation.protobuf.SourceType
import com.didichuxing.apollo.sdk.Apollo
import com.peltelin.driver.app.third.upgrade.UpgradeInitHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DriverApplicationTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        System.clearProperty(Apollo.DOCUMENT_PROPERTY)
        System.clearProperty(HostManager.PROPERTY_PREFIX + "pay")
    }

    /**
     * Token and pid are derived from the id, so a later read shows which login it reflects.
     */
    private fun login(driverId: String) = DriverInfoService.getInstance().login(mapOf(
        DriverInfoService.KEY_DRIVER_ID to driverId, DriverInfoService.KEY_TOKEN to "t-$driverId",
        DriverInfoService.KEY_CITY_NAME to "Lyon", DriverInfoService.KEY_PID to "p-$driverId"))

    @Test
    fun startConfiguresToggleTrackPrismAndMap() {
        assertTrue(app is DriverApplication)
        val toggle = ToggleFactory.getInstance().config
        assertEquals("gulf_driver", toggle.namespace)
        // The login comes after the config was fetched, so pid p-7 shows that the params provider
        // reads the driver when params is asked for.
        login("7")
        val params = toggle.paramsProvider.params
        assertEquals(Build.MODEL, params["model"])
        assertEquals("p-7", params["pid"])
        assertEquals(app.packageName, params["package_name"])
        assertEquals(AppConfig.getAppId(), params["app_id"])

        val omega = OmegaTracker.getInstance().config
        assertEquals(HostManager.getInstance().omegaHost, omega.omegaHost)
        assertEquals(HostManager.getInstance().masHost, omega.masHost)
        assertEquals("com.peltelin.driver.fictitious", omega.paramsProvider.virtualPackageName)
        assertEquals(2, OmegaTracker.getInstance().globalAttrs["source_type"])
        assertEquals(app.packageName, com.xiaojuchefu.prism.tool.Prism.getPackageName())
        assertEquals(omega.omegaHost, com.xiaojuchefu.prism.tool.Prism.getOmegaHost())

        val map = SugService.getInstance().config
        assertEquals(SourceType.SourceTypeHonghu, map.sourceType)
        // A second login after the config was read still shows up in driverInfo, which is read at
        // access time.
        login("8")
        val info = map.driverInfo
        assertEquals("8", info.driverId)
        assertEquals("Lyon", info.cityName)
        assertEquals(3000, info.roadDestDist)
        assertEquals(598, info.productId)
    }

    @Test
    fun startConfiguresToastPermissionBroadOrderAndHybrid() {
        assertEquals(2, ToastService.getInstance().config.sourceType)
        ToastService.getInstance().showInfo("hello")
        // The toast is posted to the main looper, which must run its pending work before the toast
        // can be seen.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("hello", ShadowToast.getTextOfLatestToast())

        assertEquals(2, PermissionManager.getInstance().config.sourceType)
        OnlineStateService.getInstance().updateState(Params.create(OnlineStateService.STATE_ONLINE))
        // Location permission is not granted here, so the check fails. The test then expects the
        // driver to read as offline, though it was set online just before.
        assertFalse(PermissionManager.getInstance().checkPermissions(Manifest.permission.ACCESS_FINE_LOCATION))
        assertFalse(OnlineStateService.getInstance().isOnline())

        assertSame(app, BroadOrderConfig.getInstance().application)
        val hybrid = HybridWebService.getInstance().config
        assertSame(hybrid.onlineService, hybrid.onlineService)
        assertSame(hybrid.modeSettingService, hybrid.modeSettingService)
    }

    @Test
    fun startConfiguresSafetyGodAndUpgrade() {
        assertEquals(1, SafetyGodSdk.getStyle())
        // The safety callback opens the URL with a view intent on the app, which Robolectric
        // records as the next started activity.
        SafetyGodSdk.getCallback().onUrl("https://help.example/safety")
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://help.example/safety", opened.dataString)

        val upgrade = UpgradeApi.getInstance().upgradeConfig
        assertEquals(UpgradeInitHelper.API_HOST, upgrade.host)
        // The loading dialog factory needs a live activity. With none it returns null, while one
        // is set up it makes a dialog, and after that activity is destroyed it returns null again.
        assertNull(upgrade.customLoadingDialogFactory.create())
        val activity = Robolectric.buildActivity(Activity::class.java).setup()
        assertNotNull(upgrade.customLoadingDialogFactory.create())
        activity.destroy()
        assertNull(upgrade.customLoadingDialogFactory.create())
    }

    @Test
    fun payMerchantIdCarriesCurrentDriverAndHostIsASetting() {
        val pay = PayManager.getInstance().config
        login("42")
        // The merchant id places the current driver id between fixed parts, so 42 gives
        // 101-42-001. A later login as 43 changes it on the same config object.
        assertEquals("101-42-001", pay.merchantId)
        login("43")
        assertEquals("101-43-001", pay.merchantId)
        // The pay host is read from the host property on each access, so setting the property
        // after the config was fetched still takes effect.
        System.setProperty(HostManager.PROPERTY_PREFIX + "pay", "http://127.0.0.1:8080")
        assertEquals("http://127.0.0.1:8080", pay.payHost)
        assertEquals(2, pay.payType)
    }

    @Test
    fun loginChangeReloadsToggles() {
        val doc = File.createTempFile("toggles", ".json")
        doc.writeText("""{"kf_test_toggle": {"allow": true, "params": {"n": "5"}}}""")
        System.setProperty(Apollo.DOCUMENT_PROPERTY, doc.path)
        // Setting the document property does not load the document; the toggle stays off until the
        // toggles are reloaded.
        assertFalse(ToggleFactory.getInstance().getToggle("kf_test_toggle").allow())
        var seen = -1
        // The callback form runs at once with the current toggle, whose n falls back to 0, and is
        // kept to run again after a reload.
        ToggleFactory.getInstance().getToggle("kf_test_toggle") { seen = it.experiment.getParam("n", 0) }
        assertEquals(0, seen)
        // A login reloads the toggles: the document is read, the toggle allows, and the kept
        // callback sees n = 5.
        login("9")
        val toggle = ToggleFactory.getInstance().getToggle("kf_test_toggle")
        assertTrue(toggle.allow())
        assertEquals(5, seen)
        doc.delete()
        DriverInfoService.getInstance().logout()
        // Logout reloads as well, and with the file deleted the toggle reads as off again.
        assertFalse(ToggleFactory.getInstance().getToggle("kf_test_toggle").allow())
    }
}
