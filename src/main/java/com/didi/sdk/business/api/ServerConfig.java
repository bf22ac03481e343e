/*
 * A static accessor that hands back the same shared HostManager instance.
 */
package com.didi.sdk.business.api;

/** Another name of {@link HostManager}. */
public final class ServerConfig {
    public static HostManager getInstance() { return HostManager.getInstance(); }
}
