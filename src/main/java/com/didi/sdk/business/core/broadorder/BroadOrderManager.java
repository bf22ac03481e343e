/*
 * Forwards getInstance to the api package's BroadOrderManager, so either class name yields that
 * same single instance.
 */
package com.didi.sdk.business.core.broadorder;

/** Another name of {@link com.didi.sdk.business.core.broadorder.api.BroadOrderManager}. */
public final class BroadOrderManager {
    public static com.didi.sdk.business.core.broadorder.api.BroadOrderManager getInstance() { return com.didi.sdk.business.core.broadorder.api.BroadOrderManager.getInstance(); }
}
