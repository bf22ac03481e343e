package com.peltelin.driver.hundredeightyfourwnevumdme

import com.kflower.libdynamic.bridge.DynamicBridge
import com.peltelin.driver.dynamic.BridgeDelegate

/** The dynamic library's bridge handler: the app's BridgeDelegate. */
class hundredeightyfourkczzduych_2 : DynamicBridge.BridgeDelegate by BridgeDelegate()
