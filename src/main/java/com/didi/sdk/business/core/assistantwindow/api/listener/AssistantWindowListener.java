package com.didi.sdk.business.core.assistantwindow.api.listener;

/**
 * A listener added to the assistant window.
 */
public interface AssistantWindowListener {
}
