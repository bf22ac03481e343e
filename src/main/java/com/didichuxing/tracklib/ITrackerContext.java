/*
 * A contract the host implements, giving the track library its app key and secret.
 */
package com.didichuxing.tracklib;

/**
 * The host's gateway credentials.
 */
public interface ITrackerContext {

    String getAppKey();

    String getAppSecret();
}
