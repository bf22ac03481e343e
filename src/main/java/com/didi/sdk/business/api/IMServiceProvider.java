package com.didi.sdk.business.api;

/** The in-app chat service. */
public interface IMServiceProvider {
    /** An order that a chat can be opened for. */
    interface IMOrder {
    }
}
