// Stand-in for the onehybrid web container SDK (outside code): base of the native modules a web
// page calls through the JS bridge; it keeps the container that hosts the page.
package com.didi.onehybrid;

import com.didi.onehybrid.container.HybridableContainer;

public abstract class BaseHybridModule {
    protected HybridableContainer mHybridContainer;

    public BaseHybridModule(HybridableContainer container) {
        mHybridContainer = container;
    }
}
