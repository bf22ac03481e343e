/*
 * A host-set static injector is applied to each component as it is constructed; components built
 * before setWebInjector receive nothing.
 */
package com.kf.universal.base.web;

import com.kf.universal.base.params.provider.WebInjector;

/**
 * The pay web page component. The host's WebInjector, when set, is handed each new component.
 */
public class WebComponent {
    private static volatile WebInjector sInjector;

    public static void setWebInjector(WebInjector injector) {
        sInjector = injector;
    }

    public WebComponent() {
        // Reading the volatile field once means the null check and the call use the same injector,
        // even if it is replaced meanwhile.
        WebInjector injector = sInjector;
        if (injector != null) {
            injector.inject(this);
        }
    }
}
