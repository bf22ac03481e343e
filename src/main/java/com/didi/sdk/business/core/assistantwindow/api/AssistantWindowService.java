/*
 * Declares the operations the assistant window offers: reading and changing its visible, expanded
 * and hidden state, attaching activity callbacks and listeners, and destroying it. The SPI
 * annotation marks it as a contract that the service loader can fill with a provider.
 */
package com.didi.sdk.business.core.assistantwindow.api;

import android.app.Activity;

@com.didichuxing.foundation.spi.annotation.ServiceProviderInterface
public interface AssistantWindowService {
    
    /**
     * 是否可见
     */
    boolean isVisible();
    
    boolean isExpanded();
    
    /**
     * 隐藏
     */
    void hide();
    
    boolean isHidden();
    
    /**
     * 展开
     */
    void expand();
    
    void collapse();
    
    /**
     * Callers use this to be told when an activity is created or destroyed; callbacks are added,
     * set or removed through the three methods below.
     */
    interface ActivityCallback {
        void onActivityCreated(Activity activity);
        void onActivityDestroyed(Activity activity);
    }
    
    void setActivityCallback(ActivityCallback callback);

    void removeActivityCallback(ActivityCallback callback);

    void addActivityCallback(ActivityCallback callback);
    
    boolean isAttached();

    void destroy();

    void addListener(com.didi.sdk.business.core.assistantwindow.api.listener.AssistantWindowListener listener);

}
