/*
 * Holds the Application the module needs for system services. Instances come only from Builder or
 * from getInstance. getInstance reads the config stored by BroadOrderManager.init and falls back
 * to one with no application.
 */
package com.didi.sdk.business.core.broadorder.api;

import android.app.Application;
import android.content.Context;
import android.view.accessibility.AccessibilityManager;

/** The broad-order module's setup: the application it runs in. */
public class BroadOrderConfig {
    private final Application application;

    private BroadOrderConfig(Application application) {
        this.application = application;
    }

    /** The config the module was started with (an empty one before that). */
    public static BroadOrderConfig getInstance() {
        BroadOrderConfig config = BroadOrderManager.getInstance().getConfig();
        // The fallback is a new object on each call and is not stored, so a later init is still
        // seen.
        return config != null ? config : new BroadOrderConfig(null);
    }

    public Application getApplication() {
        return application;
    }

    /** Whether an accessibility service is on, so the order buttons guard against injected taps. */
    public boolean isAccessibilityEnabled() {
        // Without an application, as in the fallback, accessibility counts as off.
        if (application == null) {
            return false;
        }
        AccessibilityManager am = (AccessibilityManager) application.getSystemService(Context.ACCESSIBILITY_SERVICE);
        return am != null && am.isEnabled();
    }

    public static class Builder {
        private Application application;

        public Builder setApplication(Application application) {
            this.application = application;
            return this;
        }

        public BroadOrderConfig build() {
            // If setApplication was never called, the config has a null application.
            return new BroadOrderConfig(application);
        }
    }
}
