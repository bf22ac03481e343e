package com.didi.sdk.business.api.push.model

import com.didi.sdk.business.api.messenger.model.DmcMessage

/** Another name of [DmcMessage]. */
typealias DmcMsg<T> = DmcMessage<T>
