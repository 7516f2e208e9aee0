package com.draritia.radarbox.AR;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Handler;

/**
 * Same as AccelerometerCompassProvider, with the gravity sensor, which leaves out the device's own
 * acceleration, in place of the accelerometer.
 */
public class GravityCompassProvider extends AccelerometerCompassProvider {

    /**
     * Differs from its parent only in the sensor type it passes, TYPE_GRAVITY.
     */
    public GravityCompassProvider(SensorManager sensorManager, Handler sensorEventHandler) {
        super(sensorManager, sensorEventHandler, Sensor.TYPE_GRAVITY);
    }
}
