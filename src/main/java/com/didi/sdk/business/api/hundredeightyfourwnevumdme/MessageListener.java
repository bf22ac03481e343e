package com.didi.sdk.business.api.hundredeightyfourwnevumdme;

/** The messenger's listener type: the same as the message model's listener. */
public interface MessageListener<T> extends com.didi.sdk.business.api.messenger.MessageListener<T> {
}
