package com.draritia.radarbox.AR;

/**
 * A 4x4 matrix held as 16 floats, identity at first. It also gives this package the static
 * helpers of android.opengl.Matrix (frustumM, multiplyMM) under the name Matrix.
 */
@SuppressWarnings("deprecation")
public class Matrix extends android.opengl.Matrix {
    /**
     * Public, and getMatrix returns this same array, so callers fill it in place as
     * RotationVectorProvider does.
     */
    public float[] matrix = {
            1, 0, 0, 0,
            0, 1, 0, 0,
            0, 0, 1, 0,
            0, 0, 0, 1
    };

    public float[] getMatrix() {
        return matrix;
    }
}
