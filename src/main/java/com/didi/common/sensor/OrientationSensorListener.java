/*
 * Shared listener that reads the orientation sensor, smooths the azimuth, shifts it for landscape
 * screen rotation and passes the result to every registered callback. Two sources feed it:
 * onOrientationChanged stores the device rotation angle in a field, and onSensorChanged reads that
 * field when it adjusts each sensor reading. Both sources are turned on when the first callback is
 * added and turned off when the last is removed or stop is called. One instance exists at a time,
 * created by getInstance and dropped by stop.
 */
package com.didi.common.sensor;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.OrientationEventListener;

import com.peltelin.driver.util.SystemServiceUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 方向传感器监听
 */
public class OrientationSensorListener extends OrientationEventListener implements SensorEventListener {

    /**
     * Created lazily by getInstance and set back to null by stop.
     */
    private static OrientationSensorListener instance;
    /**
     * Holds no duplicates; a change from zero to one entry turns the listeners on, and a change
     * from one to zero turns them off.
     */
    private List<OrientationCallback> callbacks = new ArrayList<OrientationCallback>();

    /**
     * Starts at 0, so the first nonzero reading more than 30 degrees away only sets this value and
     * is not delivered.
     */
    private float smoothedAzimuth;
    private Context context = null;
    /**
     * The context must be non-null on the first call, because its application context is taken;
     * later calls ignore the argument and return the existing instance.
     */
    public static OrientationSensorListener getInstance(Context context) {
        if (instance == null) {
            instance = new OrientationSensorListener(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Latest device orientation in degrees, as reported by onOrientationChanged.
     */
    private int orientation;

    /**
     * SENSOR_DELAY_NORMAL sets the rate for rotation updates; the sensor registered in addCallback
     * uses its own rate.
     */
    private OrientationSensorListener(Context context) {
        super(context, SensorManager.SENSOR_DELAY_NORMAL);
        this.context = context;
    }

    /**
     * Clears every callback, turns off both listeners and drops the context and the instance, so
     * the next getInstance creates a live one.
     */
    public void stop(){
        callbacks.clear();
        try {
            disable();
            SensorManager sensorManager = (SensorManager) SystemServiceUtil.getSystemService(context, Context.SENSOR_SERVICE);
            // Unregisters only when an orientation sensor exists, which is the same condition
            // under which addCallback registered.
            List<Sensor> sensors   = sensorManager.getSensorList(Sensor.TYPE_ORIENTATION);
            if (!sensors.isEmpty()) {
                sensorManager.unregisterListener(this);
            }
        } catch (Exception ex) {
            // nothing to do
        }
        context = null;
        instance = null;
    }

    /**
     * A duplicate callback is ignored. Errors while turning on the listeners are swallowed, so the
     * callback stays in the list even if registration failed.
     */
    public void addCallback(OrientationCallback cb) {
        if (!callbacks.contains(cb)) {
            callbacks.add(cb);
            if (callbacks.size() == 1) {
                try {
                    enable();
                    SensorManager sensorManager = (SensorManager) SystemServiceUtil.getSystemService(context, Context.SENSOR_SERVICE);
                    List<Sensor> sensors   = sensorManager.getSensorList(Sensor.TYPE_ORIENTATION);
                    if (!sensors.isEmpty()) {
                        sensorManager.registerListener(this,sensors.get(0),SensorManager.SENSOR_DELAY_UI);
                    }
                } catch (Exception ex) {
                    // nothing to do
                }
            }
        }
    }

    /**
     * Callbacks that are not in the list are ignored, so calling this twice is harmless.
     */
    public void removeCallback(OrientationCallback cb) {
        if (callbacks.contains(cb)) {
            callbacks.remove(cb);
            if (callbacks.isEmpty()) {
                try {
                    disable();
                    SensorManager sensorManager = (SensorManager) SystemServiceUtil.getSystemService(context, Context.SENSOR_SERVICE);
                    List<Sensor> sensors   = sensorManager.getSensorList(Sensor.TYPE_ORIENTATION);
                    if (!sensors.isEmpty()) {
                        sensorManager.unregisterListener(this);
                    }
                } catch (Exception e) {
                    // nothing to do
                }
            }
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            float azimuth = event.values[0];
            float pitch   = event.values[1];
            float roll    = event.values[2];
            // A reading of exactly 0 degrees is dropped and does not change the smoothed value.
            if (azimuth == 0) {
                return;
            }
            // A jump of more than 30 degrees resets the smoothing and delivers nothing. Example:
            // smoothed is 10 and the reading is 50, so the gap is 40; smoothed becomes 50 and
            // nothing is sent, then a reading of 54 delivers 52. Crossing north counts as a jump,
            // since 359 against 1 gives 358.
            if (Math.abs(smoothedAzimuth - azimuth) > 30) {
                smoothedAzimuth = azimuth;
                return;
            }
            // Averaging with the previous value halves the gap on each event, which damps jitter.
            smoothedAzimuth = (azimuth + smoothedAzimuth) / 2;
            azimuth = smoothedAzimuth;

            boolean isLandscape = false;
            try {
                // This local variable hides the rotation field; it holds the configuration's
                // portrait or landscape value, not degrees.
                int orientation = context.getResources().getConfiguration().orientation;
                isLandscape = (orientation == Configuration.ORIENTATION_LANDSCAPE);
            } catch (Exception e) {
                // nothing to do
            }
            // Rotation angle in degrees stored by onOrientationChanged, 0 until the first valid
            // update.
            int rotation = orientation;
            try {
                if (isLandscape) {
                    // Applies only in landscape. Rotation 46 to 135 adds 270, 136 to 225 adds 180,
                    // and 226 to 314 adds 90, while angles near 0 are left as they are. Example:
                    // azimuth 100 at rotation 90 gives 370 % 360 = 10.
                    if (rotation > 45 && rotation <= 135) {
                        azimuth = (azimuth + 270) % 360;
                    } else if (rotation > 135 && rotation <= 225) {
                        azimuth = (azimuth + 180) % 360;
                    } else if (rotation > 225 && rotation < 315) {
                        azimuth = (azimuth + 90) % 360;
                    }
                }

                // Iterating over a copy lets a callback add or remove callbacks during delivery
                // without disturbing this loop.
                List<OrientationCallback> tempCallbackSet = new ArrayList<OrientationCallback>();
                tempCallbackSet.addAll(callbacks);
                Iterator<OrientationCallback> iterator = tempCallbackSet.iterator();

                OrientationCallback temp;
                while (iterator.hasNext()) {
                    temp = iterator.next();
                    if (temp == null) {
                        continue;
                    }
                    temp.onOrientation(azimuth, pitch, roll);
                }
            } catch (OutOfMemoryError e) {
                // nothing to do
            } catch (ArrayIndexOutOfBoundsException e) {
                // nothing to do
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {}

    @Override
    public void onOrientationChanged(int orientation) {
        // Negative values such as OrientationEventListener.ORIENTATION_UNKNOWN, sent when the
        // device lies flat, are skipped so the last known angle is kept.
        if (orientation >= 0) {
            this.orientation = orientation;
        }
    }
}
