package com.draritia.radarbox.AR;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Handler;

/**
 * Gyroscope readings integrated into the orientation, with the rotation vector correcting their
 * drift: each rotation vector reading pulls the orientation a little toward its own, or replaces it
 * when the two differ too much. The first rotation vector reading sets the starting orientation.
 */
public class ImprovedOrientationSensor2Provider extends RotationVectorProvider {
    /**
     * Sensor event timestamps are in nanoseconds.
     */
    private static final float NS2S = 1.0f / 1000000000.0f;
    // Fraction of the way toward the rotation vector's orientation taken at each of its readings.
    private static final float DRIFT_CORRECTION = 0.02f;
    // Above this angle between the two orientations the rotation vector's is taken as it is.
    private static final double RESET_ANGLE = Math.toRadians(30);

    /**
     * The fused orientation; only this one is copied out to readers.
     */
    private final Quaternion quaternionGyroscope = new Quaternion();
    private final Quaternion quaternionRotationVector = new Quaternion();
    private final Quaternion deltaQuaternion = new Quaternion();
    private final float[] rotationVectorMatrix = new float[16];
    private boolean initialised = false;
    private long timestamp = 0;

    public ImprovedOrientationSensor2Provider(SensorManager sensorManager, Handler sensorEventHandler) {
        super(sensorManager, sensorEventHandler);
        // Added after the parent's rotation vector, so start registers both sensors.
        sensorList.add(sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE));
    }

    @Override
    public void start() {
        // The time of the last gyroscope reading before a stop would make the first step after it
        // far too long.
        timestamp = 0;
        super.start();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ROTATION_VECTOR) {
            SensorManager.getRotationMatrixFromVector(rotationVectorMatrix, event.values);
            quaternionRotationVector.setRowMajor(rotationVectorMatrix);
            // q and −q are the same rotation, hence the absolute value. The angle between the two
            // is 2·acos(|dot|). min(1, …) keeps rounding above 1 from turning acos into NaN. At
            // the 30° limit, dot = cos 15° ≈ 0.966.
            float dot = Math.abs(quaternionGyroscope.dotProduct(quaternionRotationVector));
            if (!initialised || 2 * Math.acos(Math.min(1, dot)) > RESET_ANGLE) {
                quaternionGyroscope.set(quaternionRotationVector);
                initialised = true;
            } else {
                quaternionGyroscope.slerp(quaternionRotationVector, DRIFT_CORRECTION);
            }
        } else if (event.sensor.getType() == Sensor.TYPE_GYROSCOPE) {
            // The first gyroscope reading after start only records its time. Readings before the
            // first rotation vector reading still update the time but are not integrated.
            if (timestamp != 0 && initialised) {
                float dt = (event.timestamp - timestamp) * NS2S;
                float axisX = event.values[0];
                float axisY = event.values[1];
                float axisZ = event.values[2];
                // Angular speed in rad/s about the device's axes.
                float speed = (float) Math.sqrt(axisX * axisX + axisY * axisY + axisZ * axisZ);
                // A zero speed would divide by zero below, and it means no rotation anyway.
                if (speed > 0) {
                    // The turn is speed·dt about the axis ω/|ω|. For example, 1 rad/s over 0.02 s
                    // gives halfAngle 0.01 and w ≈ 0.99995.
                    float halfAngle = speed * dt / 2;
                    float s = (float) Math.sin(halfAngle) / speed;
                    deltaQuaternion.setXYZW(axisX * s, axisY * s, axisZ * s, (float) Math.cos(halfAngle));
                    // Multiplied on the right because the gyroscope's rates are about the device's
                    // own axes.
                    quaternionGyroscope.multiplyByQuat(deltaQuaternion);
                }
            }
            timestamp = event.timestamp;
        }

        // Nothing is published until a rotation vector reading has set the start.
        if (!initialised) return;

        synchronized (synchronizationToken) {
            currentOrientationQuaternion.set(quaternionGyroscope);
        }
        // The same message code 1 the parent sends for a new orientation.
        sensorEventHandler.sendEmptyMessage(1);
    }
}
