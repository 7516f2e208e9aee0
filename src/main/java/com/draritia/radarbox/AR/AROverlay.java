/*
 * Projects each AR object's geographic position onto the screen and draws its bitmap above a small
 * upward triangle. Each position goes from WGS84 to ECEF, then to ENU coordinates relative to the
 * user, then through the 4x4 matrix from setRotationMatrix; only results with negative z are
 * placed. Objects that land in a box around the screen centre are drawn last, so they sit on top,
 * and the last of them is reported to the parent as selected. Touches repeat the same projection
 * to find the tapped object, but they rely on the canvas size that onDraw records, so taps are
 * ignored until the first complete draw.
 */
package com.draritia.radarbox.AR;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.opengl.Matrix;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AROverlay extends View {

    /**
     * Read as a column-major matrix by android.opengl.Matrix.multiplyMV. Until setRotationMatrix
     * is called it is all zeros, so temp[2] is 0 and nothing is drawn.
     */
    float[] matrix = new float[16];
    /**
     * Filled by ARManager.updateARObjects and sorted in place on every draw and touch, so the
     * element type must be Comparable.
     */
    List<ARViewChild> arObjects;
    List<SelectedObject> arObjectsSelected;
    private final float density;
    private Paint paint;
    /**
     * Boxed so that null means "not yet set"; drawing and touch handling both wait until all three
     * are set.
     */
    private Double myLocationLatitude;
    private Double myLocationLongitude;
    private Double myLocationAltitude;
    private ARView parent;
    private String selected;
    /**
     * Stays 0 until the first draw gets past its guards; onTouchEvent treats 0 as "no projection
     * yet".
     */
    private int canvasWidth;
    private int canvasHeight;

    public AROverlay(Context context, ARView parent){
        super(context);
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);

        this.density = this.getResources().getDisplayMetrics().density;

        this.arObjectsSelected = new ArrayList<>();
        this.arObjects = new ArrayList<>();
        this.parent = parent;
        this.canvasWidth = 0;
        this.canvasHeight = 0;
    }

    public void setRotationMatrix(float[] rotationMatrix) {
        // The array is stored by reference, so later writes into it by the caller are used on the
        // next draw.
        this.matrix = rotationMatrix;
        invalidate();
    }

    public void setMyLocationLatitude(double myLocationLatitude) {
        this.myLocationLatitude = myLocationLatitude;
    }

    public void setMyLocationLongitude(double myLocationLongitude) {
        this.myLocationLongitude = myLocationLongitude;
    }

    public void setMyLocationAltitude(double myLocationAltitude) {
        this.myLocationAltitude = myLocationAltitude;
    }

    /**
     * Apex points up: with x=100, y=500, width 40, height 20 the points are (100,500), (120,480),
     * (140,500). width / 2 is integer division.
     */
    private void drawTriangle(float x, float y, int width, int height, Paint paint, Canvas canvas) {
        Point p1 = new Point((int) (x), (int) y);
        Point p2 = new Point((int) (x + width / 2), (int) y - height);
        Point p3 = new Point((int) (x + width), (int) y);

        Path path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);

        path.moveTo(p1.x, p1.y);
        path.lineTo(p2.x, p2.y);
        path.lineTo(p3.x, p3.y);
        path.close();

        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        if (!parent.cameraReady || parent.cameraPaused || matrix == null || myLocationLatitude == null || myLocationLongitude == null || myLocationAltitude == null || canvasWidth == 0) return false;

        float touchX = event.getX();
        float touchY = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                final float[] temp = new float[4];
                final float[] posMatrix = new float[4];
                // A distance in dp converted to pixels, e.g. 200 px at density 2.
                final float halfArea = 100.0F * this.density;
                int centerX = this.canvasWidth / 2;
                int centerY = this.canvasHeight / 2;

                String contained = null;
                String included = null;

                // Later matches overwrite earlier ones, so the last hit in sorted order wins.
                Collections.sort(arObjects);
                float[] myLocation = LocationHelper.WGS84toECEF(myLocationLatitude, myLocationLongitude, myLocationAltitude);

                for(int i = 0; i < arObjects.size(); i++) {
                    ARViewChild arObject = arObjects.get(i);
                    float[] loc = LocationHelper.WGS84toECEF(arObject.getLatitude(), arObject.getLongitude(), arObject.getAltitude());
                    float[] enu = LocationHelper.ECEFtoENU(myLocationLatitude, myLocationLongitude, myLocation, loc);

                    // multiplyMV reads four floats from enu, so ECEFtoENU must return a
                    // homogeneous vector of at least four elements.
                    Matrix.multiplyMV(temp, 0, matrix, 0, enu, 0);

                    if (temp[2] < 0.0F) {
                        // Perspective divide, then mapping to pixels with the y axis flipped. With
                        // width 1080 and temp[0]/temp[3] = 0.25, x = 0.75 * 1080 = 810; a ratio of
                        // 0 gives the centre.
                        posMatrix[0] = ((temp[0] / temp[3]) + 0.5F) * this.canvasWidth;
                        posMatrix[1] = (0.5F - (temp[1] / temp[3])) * this.canvasHeight;

                        // These margins are raw pixels and are not scaled by density.
                        if (posMatrix[0] > -250 && posMatrix[1] > -350 && posMatrix[0] < this.canvasWidth + 250 && posMatrix[1] < this.canvasHeight + 250) {
                            // Centre box: 100dp either side of the centre horizontally, from 175dp
                            // above it to 100dp below it.
                            if(posMatrix[0] > centerX - 100.0F * this.density && posMatrix[0] < centerX + 100.0F * this.density && posMatrix[1] > centerY - 175.0F * this.density && posMatrix[1] < centerY + 100.0F * this.density) {
                                // Hit box around the projected point: 100dp either side
                                // horizontally, from 100dp above it to 200dp below it.
                                if(touchX > posMatrix[0] - halfArea && touchX < posMatrix[0] + halfArea && touchY > posMatrix[1] - halfArea && touchY < posMatrix[1] + 2 * halfArea) {
                                    contained = arObject.getFid();
                                }
                            }
                        }

                        // This hit test skips the margin and centre-box checks, so it also matches
                        // objects outside them.
                        if (touchX > posMatrix[0] - halfArea && touchX < posMatrix[0] + halfArea && touchY > posMatrix[1] - halfArea && touchY < posMatrix[1] + 2 * halfArea) {
                            included = arObject.getFid();
                        }
                    }
                }

                // A tapped object inside the centre box takes precedence over a tap anywhere else.
                if (contained != null) {
                    this.parent.clickARSelected(contained);
                    return true;
                } else if(included != null) {
                    this.parent.clickARSelected(included);
                    return true;
                }

            // An ACTION_DOWN that hits nothing falls through to here and returns false.
            case MotionEvent.ACTION_MOVE:
                return false;
            case MotionEvent.ACTION_UP:
                break;
            default:
                return false;
        }

        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (!parent.cameraReady || parent.cameraPaused || myLocationLatitude == null || myLocationLongitude == null || myLocationAltitude == null) return;

        float x = 0.0F;
        float y = 0.0F;
        // Stored for onTouchEvent, which needs the same dimensions to redo the projection.
        this.canvasWidth = canvas.getWidth();
        this.canvasHeight = canvas.getHeight();
        final float halfArea = 100.0F * this.density;

        Collections.sort(arObjects);
        arObjectsSelected.clear();

        // Reset on each frame, so the parent receives null when no object is in the centre box.
        selected = null;

        float[] myLocation = LocationHelper.WGS84toECEF(myLocationLatitude, myLocationLongitude, myLocationAltitude);

        for(int i = 0; i < arObjects.size(); i++){
            ARViewChild arObject = arObjects.get(i);
            float[] loc = LocationHelper.WGS84toECEF(arObject.getLatitude(), arObject.getLongitude(), arObject.getAltitude());
            // Calculate ENU coordinates (in meter) of this POI relative to the user's location
            float[] enu = LocationHelper.ECEFtoENU(myLocationLatitude, myLocationLongitude, myLocation, loc);


            float[] temp = new float[4];
            Matrix.multiplyMV(temp, 0, this.matrix, 0, enu, 0);

            if (temp[2] < 0.0F) {
                x = (temp[0] / temp[3] + 0.5F) * this.canvasWidth;
                y = (0.5F - temp[1] / temp[3]) * this.canvasHeight;

                int centerX = this.canvasWidth / 2;
                int centerY = this.canvasHeight / 2;

                if (x > -250 && y > -350 && x < this.canvasWidth + 250 && y < this.canvasHeight + 250) {
                    Bitmap bitmap = arObject.getBitmap();
                    if (bitmap != null) {
                        // The same centre box as in onTouchEvent. Objects inside it are deferred
                        // so they can be drawn on top.
                        if(x > centerX - 100.0F * this.density && x < centerX + 100.0F * this.density && y > centerY - 175.0F * this.density && y < centerY + 100.0F * this.density) {
                            SelectedObject selectedObject = new SelectedObject();
                            selectedObject.bitmap = bitmap;
                            selectedObject.x = x;
                            selectedObject.y = y;
                            arObjectsSelected.add(selectedObject);
                            selected = arObject.getFid();
                        } else {
                            // The bitmap's top-left is 100dp left of and 50dp above the point. The
                            // triangle offsets are partly raw pixels (20 px left, 40 by 20 px) and
                            // partly dp (39dp up).
                            canvas.drawBitmap(bitmap, x - halfArea, y - 50.0F * this.density, this.paint);
                            this.drawTriangle(x - 20.0F, y - 39.0F * this.density, 40, 20, this.paint, canvas);
                        }
                    }
                }
            }
        }


        // A second pass draws the centred objects after all others, so they cover any that overlap
        // them.
        for(int i = 0; i < arObjectsSelected.size(); i++){
            SelectedObject selectedObject = arObjectsSelected.get(i);

            canvas.drawBitmap(selectedObject.bitmap, selectedObject.x - halfArea, selectedObject.y - 50.0F * this.density, this.paint);
            this.drawTriangle(selectedObject.x - 20.0F, selectedObject.y - 39.0F * this.density, 40, 20, this.paint, canvas);
        }

        // Called on every drawn frame, even when the value has not changed.
        parent.setARSelected(selected);
    }

    public class SelectedObject {
        public Bitmap bitmap;
        public float x;
        public float y;
    }
}
