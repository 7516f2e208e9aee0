/*
 * Base for the orientation providers. Subclass constructors fill sensorList, and start and stop
 * then register and unregister this listener for each of those sensors. Sensor callbacks write the
 * current orientation and readers copy the quaternion out under a lock.
 */
package com.draritia.radarbox.AR;

import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the orientation providers: listens to the sensors in sensorList between start and stop
 * and keeps the latest orientation as a rotation matrix and as a quaternion.
 */
public abstract class OrientationProvider implements SensorEventListener {
    // Guards currentOrientationQuaternion between the sensor callbacks and getQuaternion.
    protected final Object synchronizationToken = new Object();

    /**
     * Filled by subclass constructors, so it must be complete before start is called.
     */
    protected final List<Sensor> sensorList = new ArrayList<>();
    protected final Matrix currentOrientationRotationMatrix = new Matrix();
    protected final Quaternion currentOrientationQuaternion = new Quaternion();
    /**
     * Null until the first accuracy change reaches a subclass.
     */
    protected String sensorAccuracy;

    private final SensorManager sensorManager;

    public OrientationProvider(SensorManager sensorManager) {
        this.sensorManager = sensorManager;
    }

    /**
     * Every sensor in the list is registered at SENSOR_DELAY_GAME, and stop unregisters the same
     * list.
     */
    public void start() {
        for (Sensor sensor : sensorList) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    public void stop() {
        for (Sensor sensor : sensorList) {
            sensorManager.unregisterListener(this, sensor);
        }
    }

    /**
     * Copies into the caller's quaternion under the lock, so a reading that arrives meanwhile is
     * never seen half-written.
     */
    public void getQuaternion(Quaternion quaternion) {
        synchronized (synchronizationToken) {
            quaternion.set(currentOrientationQuaternion);
        }
    }

    public String getAccuracy() {
        return sensorAccuracy;
    }

    /**
     * Values other than the four SensorManager statuses give "Unknown".
     */
    protected static String getAccuracyString(int accuracy) {
        String a = "Unknown";
        switch (accuracy) {
            case SensorManager.SENSOR_STATUS_UNRELIABLE:
                a = "Unreliable";
                break;
            case SensorManager.SENSOR_STATUS_ACCURACY_LOW:
                a = "Low";
                break;
            case SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM:
                a = "Medium";
                break;
            case SensorManager.SENSOR_STATUS_ACCURACY_HIGH:
                a = "High";
                break;
        }
        return a;
    }
}
