package com.didi.sdk.business.api.serving.model;

/**
 * MapController required constants for 1st and 2nd stage UI.
 */
public interface MapDisplayType {
    /**
     * Same values as MapVisibility, from 0 to 2.
     */
    int TYPE_NONE = 0;              // Invisible for both sides
    int TYPE_OTHER = 1;             // Visible for others than serving
    int TYPE_SERVING = 2;           // Visible for serving passenger
}
