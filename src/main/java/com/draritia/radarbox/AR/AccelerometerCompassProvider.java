package com.draritia.radarbox.AR;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Handler;

/**
 * Fallback provider: orientation from accelerometer plus magnetometer through
 * SensorManager.getRotationMatrix, with no gyroscope smoothing.
 */
public class AccelerometerCompassProvider extends OrientationProvider {
    private Handler SensorEventHandler;

    private final float[] magnitudeValues = new float[3];
    private final float[] accelerometerValues = new float[3];
    final float[] inclinationValues = new float[16];

    /**
     * Creates a new instance of the {@link AccelerometerCompassProvider} class.
     *
     * @param sensorManager the Android {@link SensorManager}
     * @param sensorEventHandler the handler for the {@link SensorEvent}
     */
    public AccelerometerCompassProvider(SensorManager sensorManager,
                                        Handler sensorEventHandler) {
        super(sensorManager);
        sensorList.add(sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER));
        sensorList.add(sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD));
        SensorEventHandler = sensorEventHandler;

    }

    /**
     * Any status code not listed, including unexpected values, is reported as "Unknown".
     */
    private static String getAccuracyString(int accuracy) {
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

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        sensorAccuracy = getAccuracyString(accuracy);
        // Message 2 makes ARView read getAccuracy and forward it only if it changed.
        SensorEventHandler.sendEmptyMessage(2);
    }

    @Override
    public String getAccuracy() {
        return sensorAccuracy;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Each sensor updates only its own buffer; the latest reading of the other sensor is
        // reused.
        if(event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            System.arraycopy(event.values, 0, magnitudeValues, 0, magnitudeValues.length);
        } else  if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            System.arraycopy(event.values, 0, accelerometerValues, 0, accelerometerValues.length);
        }

        // Both arrays are final and non-null, so this always runs, even before the first reading
        // of one sensor arrives, when that buffer still holds zeros.
        if(magnitudeValues != null && accelerometerValues != null) {
            // getRotationMatrix returns false when gravity or field is near zero; the result is
            // not checked, so message 1 is still sent.
            SensorManager.getRotationMatrix(currentOrientationRotationMatrix.matrix, inclinationValues, accelerometerValues, magnitudeValues );
            currentOrientationQuaternion.setRowMajor(currentOrientationRotationMatrix.matrix);
            SensorEventHandler.sendEmptyMessage(1);
        }
    }
}
