/*
 * Derives device orientation from an acceleration sensor and the magnetometer. onSensorChanged
 * stores the latest reading of each, rebuilds the inherited rotation matrix with
 * SensorManager.getRotationMatrix, copies it into the shared quaternion under the inherited lock
 * and posts message 1. onAccuracyChanged stores an accuracy string and posts message 2, and the
 * handler reads both back through getQuaternion and getAccuracy.
 */
package com.draritia.radarbox.AR;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Handler;

public class AccelerometerCompassProvider extends OrientationProvider {
    private Handler sensorEventHandler;

    private final float[] magneticFieldValues = new float[3];
    private final float[] accelerometerValues = new float[3];
    /**
     * Receives the inclination matrix that getRotationMatrix also fills.
     */
    final float[] inclinationValues = new float[16];
    /**
     * Type of the acceleration sensor paired with the magnetometer; the public constructor uses
     * TYPE_ACCELEROMETER and the protected one lets a subclass choose another type.
     */
    private final int accelerationSensorType;

    /**
     * Creates a new instance of the {@link AccelerometerCompassProvider} class.
     *
     * @param sensorManager the Android {@link SensorManager}
     * @param sensorEventHandler the handler for the {@link SensorEvent}
     */
    public AccelerometerCompassProvider(SensorManager sensorManager,
                                        Handler sensorEventHandler) {
        this(sensorManager, sensorEventHandler, Sensor.TYPE_ACCELEROMETER);
    }

    /**
     * Same, with the sensor of the given type in place of the accelerometer.
     */
    protected AccelerometerCompassProvider(SensorManager sensorManager,
                                           Handler sensorEventHandler,
                                           int accelerationSensorType) {
        super(sensorManager);
        this.accelerationSensorType = accelerationSensorType;
        // Both sensors go into the inherited sensorList.
        sensorList.add(sensorManager.getDefaultSensor(accelerationSensorType));
        sensorList.add(sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD));
        this.sensorEventHandler = sensorEventHandler;

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // Either sensor can report; the latest report overwrites the single stored string before
        // message 2 is posted.
        sensorAccuracy = getAccuracyString(accuracy);
        sensorEventHandler.sendEmptyMessage(2);
    }

    @Override
    public String getAccuracy() {
        return sensorAccuracy;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if(event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            // Only the first three values of each event are kept.
            System.arraycopy(event.values, 0, magneticFieldValues, 0, magneticFieldValues.length);
        } else  if (event.sensor.getType() == accelerationSensorType) {
            System.arraycopy(event.values, 0, accelerometerValues, 0, accelerometerValues.length);
        }

        if(magneticFieldValues != null && accelerometerValues != null) {
            // Rebuilds the matrix from the two latest readings after every event of either sensor,
            // then copies it row-major into the quaternion under the lock shared with readers.
            SensorManager.getRotationMatrix(currentOrientationRotationMatrix.matrix, inclinationValues, accelerometerValues, magneticFieldValues );
            synchronized (synchronizationToken) {
                currentOrientationQuaternion.setRowMajor(currentOrientationRotationMatrix.matrix);
            }
            sensorEventHandler.sendEmptyMessage(1);
        }
    }
}
