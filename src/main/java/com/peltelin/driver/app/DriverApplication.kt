/*
 * Performs the whole app setup in Application.onCreate on the main thread, one call after another.
 * Services are bound to their interfaces with ServiceLoader.register before any load. Each loaded
 * service is reached through ?., so a missing registration skips the call instead of crashing.
 * Because ServiceLoader keeps one instance per interface, the messenger started early is the same
 * object that gets the marketing listener at the end. Module helpers each take the application and
 * run in a fixed sequence, and the message-centre hooks are set before push listening is attached.
 */
package com.peltelin.driver.app

import android.app.Application
import com.didi.mait.sdk.Mait
import com.didi.sdk.business.api.AppEnvironment
import com.didi.sdk.business.api.AppStateServiceProvider
import com.didi.sdk.business.api.HybridWebService
import com.didi.sdk.business.core.msg.center.MsgCenter
import com.didi.sdk.tools.widgets.graystyle.GreyStyleManager
import com.didi.sdk.business.api.SecurityInitParams
import com.didi.sdk.business.api.messenger.DmcMessenger
import com.didi.sdk.business.api.SecurityReportService
import com.didi.sdk.business.core.assistantwindow.AssistantWindowServiceImpl
import com.didi.sdk.business.core.assistantwindow.api.AssistantWindowService
import com.didi.sdk.business.core.broadorder.BroadOrderRecovery
import com.didi.sdk.business.securityreport.SecurityReportConfig
import com.didi.sdk.business.securityreport.SecurityReportImpl
import com.didi.sdk.dpush.LongLinkMessenger
import com.didichuxing.foundation.spi.ServiceLoader
import com.didichuxing.pkg.download.core.PkgDownloadCore
import com.didi.tools.performance.hook.utils.SpUtils
import com.didi.tools.performance.launch.LaunchMonitor
import com.peltelin.driver.app.compat.Android14ExitAppUtil
import com.peltelin.driver.app.third.apollo.ApolloInitHelper
import com.peltelin.driver.app.third.broadorder.BroadOrderInitHelper
import com.peltelin.driver.app.third.hybrid.HybridWebServiceInitConfig
import com.peltelin.driver.app.third.map.MapInitHelper
import com.peltelin.driver.app.third.pay.PayInitHelper
import com.peltelin.driver.app.third.permission.PermissionInitHelper
import com.peltelin.driver.app.third.pkg.PkgDownloadProviderImpl
import com.peltelin.driver.app.third.prism.PrismInitHelper
import com.peltelin.driver.app.third.safetygod.SafetyGodInitHelper
import com.peltelin.driver.app.third.toast.ToastInitHelper
import com.peltelin.driver.app.third.track.TrackInitHelper
import com.peltelin.driver.app.third.upgrade.UpgradeInitHelper
import com.peltelin.driver.gray.GrayWhitePages
import com.peltelin.driver.gray.net.DriverGreyStyleFlagRequest
import com.peltelin.driver.dynamic.KfDynamicHelper
import com.peltelin.driver.message.HHCardFactory
import com.peltelin.driver.message.TTSInterceptor
import com.peltelin.driver.message.push.MarketingMsgDiPushListener

/**
 * The app's start: context and activity tracking first (the exit check reads the top activity),
 * then the process-exit check, the modules and the hybrid web services.
 */
class DriverApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Must stay first, because AppEnvironment supplies the context and top activity that later
        // code, such as UriDispatcher and AppConfig, reads.
        AppEnvironment.getInstance().init(this)
        ServiceLoader.register(AssistantWindowService::class.java, AssistantWindowServiceImpl::class.java)
        ServiceLoader.register(SecurityReportService::class.java, SecurityReportImpl::class.java)
        // The second argument is true exactly when SecurityReportConfig.debug is false.
        ServiceLoader.load(SecurityReportService::class.java).get()?.init(SecurityInitParams(this, !SecurityReportConfig.debug))
        AppStateServiceProvider.getInstance().addForegroundStateChangeListener(BroadOrderRecovery())
        ServiceLoader.register(DmcMessenger::class.java, LongLinkMessenger::class.java)
        // Registration must come before this load; otherwise get returns null and the messenger is
        // never started.
        ServiceLoader.load(DmcMessenger::class.java).get()?.start()
        Android14ExitAppUtil.register(this)
        Mait.init(this)
        SpUtils.instance.init(this)
        ApolloInitHelper.init(this)
        LaunchMonitor.init(this)
        TrackInitHelper.init(this)
        PrismInitHelper.init(this)
        ToastInitHelper.init(this)
        PermissionInitHelper.init(this)
        PayInitHelper.init(this)
        MapInitHelper.init(this)
        SafetyGodInitHelper.init(this)
        UpgradeInitHelper.init(this)
        // The package SDK receives the provider object rather than the application, and reads the
        // application back through it.
        PkgDownloadCore.init(PkgDownloadProviderImpl(this))
        BroadOrderInitHelper.init(this)
        HybridWebService.getInstance().init(HybridWebServiceInitConfig())
        KfDynamicHelper.init(this)
        GreyStyleManager.getInstance().init(this, DriverGreyStyleFlagRequest(), GrayWhitePages.whitePages)
        MsgCenter.setCardFactory(HHCardFactory())
        MsgCenter.addTtsInterceptor(TTSInterceptor())
        // This load returns the cached messenger started above, so the listener is added to that
        // same object rather than to a new one.
        ServiceLoader.load(DmcMessenger::class.java).get()?.register(MarketingMsgDiPushListener())
    }
}
