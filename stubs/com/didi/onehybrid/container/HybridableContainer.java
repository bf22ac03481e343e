// Stand-in for the onehybrid web container SDK (outside code): the host of a web page, which gives
// the bridge modules the activity the page runs in.
package com.didi.onehybrid.container;

import android.app.Activity;

public interface HybridableContainer {
    Activity getActivity();
}
