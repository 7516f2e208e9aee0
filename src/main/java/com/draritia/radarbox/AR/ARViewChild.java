/*
 * Represents one point declared in JavaScript, holding its feature id, latitude, longitude,
 * integer altitude and distance parsed from string props. Each layout snapshots the view into a
 * bitmap through getViewBitmap and then sets alpha to 0, so the live view is invisible while
 * getBitmap exposes the image. Instances sort farthest first.
 */
package com.draritia.radarbox.AR;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.views.view.ReactViewGroup;

public class ARViewChild extends ReactViewGroup implements Comparable<ARViewChild> {
    private ReactContext context;
    private String fid;
    private int alt;
    private double lat;
    private double lng;
    private double distance;
    private Bitmap bitmap;

    public ARViewChild(ReactContext context) {
        super(context);
        this.context = context;
        // The group draws no content of its own.
        this.setWillNotDraw(true);
    }
    /**
     * Descending by distance: this at 500 against another at 200 returns -1, so sorting puts the
     * farthest first; equal distances return 0.
     */
    @Override
    public int compareTo(ARViewChild other) {
        if(distance == other.getDistance())
            return 0;
        return distance < other.getDistance() ? 1 : -1;
    }
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The snapshot is retaken on every layout pass, after which alpha 0 hides the live view.
        bitmap = getViewBitmap(this);
        setAlpha(0);
    }
    public Bitmap getBitmap(){
        return bitmap;
    }
    public double getDistance(){
        return distance;
    }
    public double getLatitude(){
        return lat;
    }
    public double getLongitude(){
        return lng;
    }
    public String getFid(){
        return fid;
    }
    public int getAltitude(){
        return alt;
    }

    public void setDistance(String value){
        distance = Double.parseDouble(value);
    }
    public void setLatitude(String value){
        lat = Double.parseDouble(value);
    }
    public void setLongitude(String value){
        lng = Double.parseDouble(value);
    }
    /**
     * Uses Integer.parseInt, so a decimal such as "12.5" throws NumberFormatException, while the
     * other numeric setters accept decimals through parseDouble.
     */
    public void setAltitude(String value){
        alt = Integer.parseInt(value);
    }
    public void setFid(String id){
        fid = id;
    }
    /**
     * Turns on the drawing cache with a transparent background, builds it, copies it, then
     * destroys the cache and restores both original settings. A cache built with another
     * background color is destroyed first so it is rebuilt transparent. The copy matters because
     * destroyDrawingCache releases the cache bitmap. Logs and returns null when no cache could be
     * built.
     */
    public static Bitmap getViewBitmap(View view) {
        view.clearFocus();
        view.setPressed(false);
        boolean willNotCache = view.willNotCacheDrawing();
        view.setWillNotCacheDrawing(false);
        int color = view.getDrawingCacheBackgroundColor();
        view.setDrawingCacheBackgroundColor(0);
        if (color != 0) {
            view.destroyDrawingCache();
        }
        view.buildDrawingCache();
        Bitmap cacheBitmap = view.getDrawingCache();
        if (cacheBitmap == null) {
            Log.e("ARView", "failed getViewBitmap(" + view + ")",
                    new RuntimeException());
            view.setWillNotCacheDrawing(willNotCache);
            view.setDrawingCacheBackgroundColor(color);
            return null;

        }
        Bitmap bitmap = Bitmap.createBitmap(cacheBitmap);

        view.destroyDrawingCache();
        view.setWillNotCacheDrawing(willNotCache);
        view.setDrawingCacheBackgroundColor(color);
        return bitmap;

    }

}
