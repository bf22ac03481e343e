/*
 * Exposes the assistant window through the AssistantWindowService contract by passing every call,
 * with its argument and result unchanged, to the AssistantWindowManager singleton. The class keeps
 * no state of its own, so visibility, expansion, attachment and callback registration all live in
 * the manager, and whatever order of calls the manager needs applies here too.
 */
package com.didi.sdk.business.core.assistantwindow;

import com.didi.sdk.business.core.assistantwindow.api.AssistantWindowService;

/**
 * The annotation registers this class as the implementation of AssistantWindowService, which lets
 * the service loader in AssistantWindowApi find it. Each method fetches the manager with
 * getInstance on every call and keeps no reference to it.
 */
@com.didichuxing.foundation.spi.annotation.ServiceProvider(AssistantWindowService.class)
public class AssistantWindowServiceImpl implements AssistantWindowService {
    @Override
    public boolean isVisible() {
        return AssistantWindowManager
                .getInstance()
                .isVisible();
    }

    @Override
    public boolean isExpanded() {
        return AssistantWindowManager
                .getInstance()
                .isExpanded();
    }

    @Override
    public void setActivityCallback(AssistantWindowService.ActivityCallback callback) {
        AssistantWindowManager
                .getInstance()
                .setActivityCallback(callback);
    }

    @Override
    public void removeActivityCallback(AssistantWindowService.ActivityCallback callback) {
        AssistantWindowManager
                .getInstance()
                .removeActivityCallback(callback);
    }

    @Override
    public void hide() {
        AssistantWindowManager
                .getInstance()
                .hide();
    }

    @Override
    public boolean isHidden() {
        return AssistantWindowManager
                .getInstance()
                .isHidden();
    }

    @Override
    public void expand() {
        AssistantWindowManager
                .getInstance()
                .expand();

    }

    @Override
    public void addActivityCallback(AssistantWindowService.ActivityCallback callback) {
        AssistantWindowManager
                .getInstance()
                .addActivityCallback(callback);
    }

    @Override
    public boolean isAttached() {
        return AssistantWindowManager
                .getInstance()
                .isAttached();
    }

    @Override
    public void destroy() {
        // Teardown is left to the manager; this class holds nothing that needs releasing.
        AssistantWindowManager
                .getInstance()
                .destroy();

    }

    @Override
    public void collapse() {
        AssistantWindowManager
                .getInstance()
                .collapse();
    }

    @Override
    public void addListener(com.didi.sdk.business.core.assistantwindow.api.listener.AssistantWindowListener listener) {
        AssistantWindowManager
                .getInstance()
                .addListener(listener);
    }
}
