/*
 * Receives orientation angles that OrientationSensorListener forwards to registered callbacks.
 */
package com.didi.common.sensor;

public interface OrientationCallback {

    public void onOrientation(float azimuth, float pitch, float roll);

}
