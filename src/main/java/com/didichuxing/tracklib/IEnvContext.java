/*
 * A contract the host implements, giving the track library its gateway url and per-call header
 * map.
 */
package com.didichuxing.tracklib;

import java.util.Map;

/**
 * The host's gateway environment: the KOP gateway url and the headers sent with each call.
 */
public interface IEnvContext {

    String getUrlKop();

    Map<String, String> getKopHeaders();
}
