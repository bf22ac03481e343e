/*
 * An immutable pair set once in the constructor and read through getters.
 * SecurityReportService.init takes it as its start parameters.
 */
package com.didi.sdk.business.api;

import android.app.Application;

/**
 * What the security report starts with: the app and whether it runs in commercial mode.
 */
public class SecurityInitParams {
    private final Application application;
    private final boolean commercial;

    public SecurityInitParams(Application application, boolean commercial) {
        this.application = application;
        this.commercial = commercial;
    }

    public Application getApplication() {
        return application;
    }

    public boolean isCommercial() {
        return commercial;
    }
}
