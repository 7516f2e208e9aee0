package com.draritia.radarbox.AR;

/**
 * Conversions from latitude, longitude and altitude on the WGS84 ellipsoid to Earth-centred
 * (ECEF) coordinates, and from ECEF to east, north, up around a position.
 */
public class LocationHelper {
    /**
     * WGS84 semi-major axis a in metres and flattening f; e² = f(2 − f) ≈ 0.00669438.
     */
    private static final double WGS84_A = 6378137.0;
    private static final double WGS84_F = 1.0 / 298.257223563;
    private static final double WGS84_E2 = WGS84_F * (2 - WGS84_F);

    /**
     * Latitude and longitude in degrees, altitude in metres; returns x, y, z in metres.
     */
    public static float[] WGS84toECEF(double lat, double lon, double alt) {
        double radLat = Math.toRadians(lat);
        double radLon = Math.toRadians(lon);
        double sinLat = Math.sin(radLat);
        double cosLat = Math.cos(radLat);
        // Prime vertical radius of curvature at this latitude.
        double n = WGS84_A / Math.sqrt(1 - WGS84_E2 * sinLat * sinLat);

        float x = (float) ((n + alt) * cosLat * Math.cos(radLon));
        float y = (float) ((n + alt) * cosLat * Math.sin(radLon));
        // The factor n(1 − e²) accounts for the polar flattening. At lat 0, lon 0, alt 0 this
        // gives x = 6378137, y = z = 0.
        float z = (float) ((n * (1 - WGS84_E2) + alt) * sinLat);
        return new float[] {x, y, z};
    }

    /**
     * Position of ecefUser seen from ecefPoint, in the east, north, up axes of the user at lat, lon
     * (degrees): metres, then 1, ready for Matrix.multiplyMV. This is the vector from the point to
     * the user, the direction AROverlay's projection expects. Float ECEF values carry about half a
     * metre of rounding each.
     */
    public static float[] ECEFtoENU(double lat, double lon, float[] ecefUser, float[] ecefPoint) {
        double radLat = Math.toRadians(lat);
        double radLon = Math.toRadians(lon);
        double sinLat = Math.sin(radLat);
        double cosLat = Math.cos(radLat);
        double sinLon = Math.sin(radLon);
        double cosLon = Math.cos(radLon);

        // The differences are taken in double so no further rounding is added to them.
        double dx = (double) ecefUser[0] - ecefPoint[0];
        double dy = (double) ecefUser[1] - ecefPoint[1];
        double dz = (double) ecefUser[2] - ecefPoint[2];

        // The rows are the user's east, north and up unit vectors in ECEF. A point due north of
        // the user gives a negative north, because the vector runs from the point to the user.
        float east = (float) (-sinLon * dx + cosLon * dy);
        float north = (float) (-sinLat * cosLon * dx - sinLat * sinLon * dy + cosLat * dz);
        float up = (float) (cosLat * cosLon * dx + cosLat * sinLon * dy + sinLat * dz);
        return new float[] {east, north, up, 1};
    }
}
