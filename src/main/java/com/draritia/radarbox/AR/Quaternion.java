package com.draritia.radarbox.AR;

import android.hardware.SensorManager;

/**
 * A rotation as a unit quaternion (x, y, z, w). Its matrix uses the row-major layout of
 * SensorManager.getRotationMatrix, so setRowMajor followed by getMatrix4x4 gives the same
 * rotation back.
 */
public class Quaternion {
    /**
     * Starts as the identity rotation, with x = y = z = 0 and w = 1.
     */
    private float x = 0;
    private float y = 0;
    private float z = 0;
    private float w = 1;

    public void set(Quaternion quaternion) {
        x = quaternion.x;
        y = quaternion.y;
        z = quaternion.z;
        w = quaternion.w;
    }

    void setXYZW(float x, float y, float z, float w) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
    }

    /**
     * Reads the rotation from the upper left 3x3 of a row-major 4x4 matrix.
     */
    public void setRowMajor(float[] m) {
        // Each branch divides by the largest of 4w², 4x², 4y² and 4z², keeping s far from zero.
        // For the identity, trace = 3, s = 0.25 and w = 1.
        float trace = m[0] + m[5] + m[10];
        if (trace > 0) {
            float s = 0.5f / (float) Math.sqrt(trace + 1.0f);
            w = 0.25f / s;
            x = (m[9] - m[6]) * s;
            y = (m[2] - m[8]) * s;
            z = (m[4] - m[1]) * s;
        } else if (m[0] > m[5] && m[0] > m[10]) {
            float s = 2.0f * (float) Math.sqrt(1.0f + m[0] - m[5] - m[10]);
            w = (m[9] - m[6]) / s;
            x = 0.25f * s;
            y = (m[1] + m[4]) / s;
            z = (m[2] + m[8]) / s;
        } else if (m[5] > m[10]) {
            float s = 2.0f * (float) Math.sqrt(1.0f + m[5] - m[0] - m[10]);
            w = (m[2] - m[8]) / s;
            x = (m[1] + m[4]) / s;
            y = 0.25f * s;
            z = (m[6] + m[9]) / s;
        } else {
            float s = 2.0f * (float) Math.sqrt(1.0f + m[10] - m[0] - m[5]);
            w = (m[4] - m[1]) / s;
            x = (m[2] + m[8]) / s;
            y = (m[6] + m[9]) / s;
            z = 0.25f * s;
        }
    }

    /**
     * Returns a new matrix each call.
     */
    public Matrix getMatrix4x4() {
        // Only the upper left 3x3 is written; m[15] stays 1 and the rest stay 0. The result is a
        // rotation only for a unit quaternion.
        Matrix result = new Matrix();
        float[] m = result.matrix;
        m[0] = 1 - 2 * (y * y + z * z);
        m[1] = 2 * (x * y - w * z);
        m[2] = 2 * (x * z + w * y);
        m[4] = 2 * (x * y + w * z);
        m[5] = 1 - 2 * (x * x + z * z);
        m[6] = 2 * (y * z - w * x);
        m[8] = 2 * (x * z - w * y);
        m[9] = 2 * (y * z + w * x);
        m[10] = 1 - 2 * (x * x + y * y);
        return result;
    }

    /**
     * Azimuth, pitch and roll in radians of the camera's axis, as SensorManager.getOrientation
     * gives them after remapCoordinateSystem with AXIS_X, AXIS_Z: the heading ARView's landscape
     * branch reads at ROTATION_0.
     */
    public float[] toEulerAngles() {
        float[] remapped = new float[16];
        SensorManager.remapCoordinateSystem(getMatrix4x4().getMatrix(), SensorManager.AXIS_X, SensorManager.AXIS_Z, remapped);
        // A new array each call.
        return SensorManager.getOrientation(remapped, new float[3]);
    }

    /**
     * For unit quaternions this equals cos(θ/2), where θ is the angle between the two rotations.
     */
    float dotProduct(Quaternion q) {
        return x * q.x + y * q.y + z * q.z + w * q.w;
    }

    /**
     * Sets this to this × q, the rotation q applied first.
     */
    void multiplyByQuat(Quaternion q) {
        float nw = w * q.w - x * q.x - y * q.y - z * q.z;
        float nx = w * q.x + x * q.w + y * q.z - z * q.y;
        float ny = w * q.y - x * q.z + y * q.w + z * q.x;
        float nz = w * q.z + x * q.y - y * q.x + z * q.w;
        setXYZW(nx, ny, nz, nw);
        // Renormalised so that rounding does not build up over many gyroscope steps.
        normalize();
    }

    /**
     * Moves this toward q by the fraction t along the shorter arc.
     */
    void slerp(Quaternion q, float t) {
        float dot = dotProduct(q);
        // q and −q are the same rotation; flipping q makes the blend take the shorter arc.
        float sign = dot < 0 ? -1 : 1;
        dot *= sign;
        float a = 1 - t;
        float b = t;
        // Close rotations are mixed linearly, where the sine below would be near zero.
        if (dot < 0.9995f) {
            double theta = Math.acos(dot);
            double sinTheta = Math.sin(theta);
            a = (float) (Math.sin((1 - t) * theta) / sinTheta);
            b = (float) (Math.sin(t * theta) / sinTheta);
        }
        b *= sign;
        setXYZW(a * x + b * q.x, a * y + b * q.y, a * z + b * q.z, a * w + b * q.w);
        // A linear blend is not of unit length.
        normalize();
    }

    private void normalize() {
        float length = (float) Math.sqrt(x * x + y * y + z * z + w * w);
        // A zero quaternion is left as it is instead of dividing by zero.
        if (length > 0) {
            x /= length;
            y /= length;
            z /= length;
            w /= length;
        }
    }
}
