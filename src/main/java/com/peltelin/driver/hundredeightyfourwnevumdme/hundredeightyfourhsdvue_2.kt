package com.peltelin.driver.hundredeightyfourwnevumdme

import com.kflower.libdynamic.track.DynamicTracker
import com.peltelin.driver.dynamic.TrackDelegate

/** The dynamic library's tracker handler: the app's TrackDelegate. */
class hundredeightyfourhsdvue_2 : DynamicTracker.TrackerDelegate by TrackDelegate()
