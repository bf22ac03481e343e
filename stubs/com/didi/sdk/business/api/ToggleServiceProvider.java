// Stand-in for the remote toggle service's client: the change listener its callers implement.
package com.didi.sdk.business.api;

import com.didichuxing.apollo.sdk.IToggle;

public interface ToggleServiceProvider {

    interface OnToggleChangedListener {
        void onToggleChanged(IToggle toggle);
    }
}
