package com.didi.map.sdk.assistant.net.action;

/**
 * An action the assistant's language service returns for an utterance.
 */
public class ActionResult {
}
