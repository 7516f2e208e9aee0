/*
 * Takes each rotation-vector reading, turns it into a rotation matrix and then a quaternion, and
 * signals the handler after every reading and every accuracy change.
 */
package com.draritia.radarbox.AR;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Handler;

/**
 * Orientation straight from the rotation vector sensor, which the system already fuses.
 */
public class RotationVectorProvider extends OrientationProvider {
    /**
     * Receives message 1 after each new orientation and message 2 after an accuracy change.
     */
    protected final Handler sensorEventHandler;

    public RotationVectorProvider(SensorManager sensorManager, Handler sensorEventHandler) {
        super(sensorManager);
        sensorList.add(sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR));
        this.sensorEventHandler = sensorEventHandler;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        sensorAccuracy = getAccuracyString(accuracy);
        sensorEventHandler.sendEmptyMessage(2);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // The matrix is written outside the lock; only the quaternion that getQuaternion reads is
        // guarded.
        SensorManager.getRotationMatrixFromVector(currentOrientationRotationMatrix.matrix, event.values);
        synchronized (synchronizationToken) {
            currentOrientationQuaternion.setRowMajor(currentOrientationRotationMatrix.matrix);
        }
        sensorEventHandler.sendEmptyMessage(1);
    }
}
