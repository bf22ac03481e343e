/*
 * Wraps one CommonPoiSelectMarkerView, fixed at construction, and forwards startAnimation to it
 * along with the caller's listener.
 */
package com.didi.sdk.map.common.base.model;

import com.didi.sdk.map.common.base.widget.CommonPoiSelectMarkerView;

/** The POI pin shown at the map centre. */
public class HpCommonPoiMarker {
    private final CommonPoiSelectMarkerView view;

    public HpCommonPoiMarker(CommonPoiSelectMarkerView view) {
        this.view = view;
    }

    public void startAnimation(CommonPoiSelectMarkerView.AnimationListener listener) {
        view.startAnimation(listener);
    }
}
