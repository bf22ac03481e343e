/*
 * Checks that the shared orientation listener registers with the SensorManager when a callback is
 * added. It also checks that it averages azimuth readings before passing them on, and that it
 * unregisters on stop so a later instance starts clean. Events are sent through Robolectric's
 * shadow SensorManager. setUp adds a shadow orientation sensor, and tearDown stops the shared
 * instance so that registration and averaging state do not carry from one test into the next.
 */
package com.didi.common.sensor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OrientationSensorListenerTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private SensorManager sensorManager;
    private Sensor orientation;

    @Before
    public void setUp() {
        sensorManager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // Events are later sent for this same sensor object, so the listener must have picked it
        // up from the shadow manager for anything to arrive.
        orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        shadowOf(sensorManager).addSensor(orientation);
    }

    @After
    public void tearDown() {
        OrientationSensorListener.getInstance(app).stop();
    }

    /**
     * Only the azimuth varies. Pitch and roll stay at 5 and 1 and the timestamp at 1, and the
     * event goes to every listener registered on the shadow manager.
     */
    private void send(float azimuth) {
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(orientation).setValues(new float[]{azimuth, 5f, 1f}).setTimestamp(1L).build());
    }

    @Test
    public void azimuthIsSmoothedAndFlowsAgainAfterStop() {
        List<Float> first = new ArrayList<>();
        OrientationSensorListener listener = OrientationSensorListener.getInstance(app);
        listener.addCallback((azimuth, pitch, roll) -> first.add(azimuth));
        assertTrue(shadowOf(sensorManager).hasListener(listener));
        send(100f);  // a jump from the empty average restarts it
        send(110f);  // (110 + 100) / 2
        send(0f);    // dropped
        send(200f);  // a jump restarts it again
        // Only the 110 reading produced a callback; the two restarts and the dropped zero emitted
        // nothing.
        assertEquals(List.of(105f), first);

        listener.stop();
        assertFalse(shadowOf(sensorManager).hasListener(listener));
        List<Float> second = new ArrayList<>();
        // The instance returned after stop registers again once a callback is added, and it does
        // not carry over the old callback, since the first list is still just 105 at the end.
        OrientationSensorListener again = OrientationSensorListener.getInstance(app);
        again.addCallback((azimuth, pitch, roll) -> second.add(azimuth));
        assertTrue(shadowOf(sensorManager).hasListener(again));
        send(50f);
        send(60f);
        assertEquals(List.of(55f), second);
        assertEquals(List.of(105f), first);
    }

    @Test
    public void landscapeShiftsTheAzimuthByTheRotation() {
        // Switches the configuration to landscape, which is what lets the rotation reported to
        // onOrientationChanged shift the azimuth.
        RuntimeEnvironment.setQualifiers("+land");
        List<Float> got = new ArrayList<>();
        OrientationSensorListener listener = OrientationSensorListener.getInstance(app);
        listener.addCallback((azimuth, pitch, roll) -> got.add(azimuth));
        listener.onOrientationChanged(90);
        send(100f);
        send(110f);
        listener.onOrientationChanged(-1);  // lying flat keeps the last rotation
        send(110f);
        // Worked numbers: 100 then 110 averages to 105, minus the 90 rotation gives 15. The next
        // 110 is averaged with the previous smoothed 105, giving 107.5, and the kept 90 rotation
        // makes it 17.5.
        assertEquals(List.of(15f, 17.5f), got);
    }
}
