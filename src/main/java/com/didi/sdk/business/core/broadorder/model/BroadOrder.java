/*
 * Plain public fields that Gson writes and reads by name when BroadOrderCache saves and restores
 * an order. isExpired compares mReceiveTime with the cache's expire time.
 */
package com.didi.sdk.business.core.broadorder.model;

import com.didi.sdk.business.core.broadorder.util.BroadCacheApollo;

/**
 * A broadcast order offered to the driver, stamped with the time it was received.
 */
public class BroadOrder {
    public String mOrderId;
    /** When the order was received, in ms of the wall clock. */
    public long mReceiveTime;
    /** Seconds the driver has to decide (0: the card's default). */
    public int mTWait;
    public String mTWaitDesc;
    /** Read out when the driver takes the order. */
    public String mConfirmPlayTxt;
    public String mVoiceUrl;
    public String mFromName;
    public String mToName;

    public String getOrderId() {
        return mOrderId;
    }

    public String getVoiceUrl() {
        return mVoiceUrl;
    }

    /** Older than the cache's expire time (toggle kfdriver_broadorder_cache). */
    public boolean isExpired() {
        // The test is strictly greater: received at 1,000,000 ms with a 60,000 ms expire time, the
        // order is expired only after 1,060,000 ms.
        return System.currentTimeMillis() - mReceiveTime > BroadCacheApollo.getCacheExpireTimeMs();
    }
}
