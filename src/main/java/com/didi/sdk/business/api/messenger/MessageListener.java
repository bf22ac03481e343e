/*
 * Has a single abstract method, so a lambda or a method reference can implement it.
 */
package com.didi.sdk.business.api.messenger;

import com.didi.sdk.business.api.messenger.model.DmcMessage;

/** Receives long-link messages whose body is parsed into T. */
public interface MessageListener<T> {
    void onMessage(DmcMessage<T> message);
}
