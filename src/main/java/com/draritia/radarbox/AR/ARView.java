/*
 * Hosts a camera preview that doubles as an augmented-reality screen for a React Native app. The
 * constructor picks one orientation provider based on the sensors present and gives it an
 * AREventsHandler. The provider posts message 1 when orientation changes and message 2 when
 * accuracy changes. The handler turns the quaternion into a projection-times-rotation matrix for
 * AROverlay and a heading event for JavaScript. The camera-open callback sets cameraReady, builds
 * the projection and only then starts the sensors, so updates are dropped until the camera runs.
 * Host pause, configuration changes and destroy stop the camera and sensors; host resume and the
 * next layout start them again, steered by cameraPaused and cameraIsNew.
 */
package com.draritia.radarbox.AR;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.draritia.radarbox.R;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.LifecycleEventListener;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.UIManagerModule;
import com.google.android.cameraview.AspectRatio;
import com.google.android.cameraview.CameraView;

import java.lang.ref.WeakReference;

public class ARView extends CameraView implements LifecycleEventListener {
    /**
     * Near and far clipping distances passed to frustumM in generateProjectionMatrix.
     */
    private static final float Z_NEAR = .5f;
    private static final float Z_FAR = 10000f;
    private ThemedReactContext mThemedReactContext;
    private OrientationProvider orientationProvider;
    private Quaternion quaternion = new Quaternion();
    /**
     * Last accuracy string sent to JavaScript; it starts null, so the first report from the
     * provider is always emitted.
     */
    private String accuracy;
    /**
     * Either "portrait" or "landscape", set by generateProjectionMatrix and read by the handler to
     * choose the matrix path.
     */
    private String orientation;
    private Display display;
    public  AROverlay arOverlay;
    private RelativeLayout relativeLayout;
    /**
     * cameraReady turns true when the camera opens; cameraPaused is true while a pause or
     * configuration change has stopped the camera and it still needs restarting; cameraIsNew stays
     * true until the first host resume starts the camera.
     */
    public boolean cameraReady = false;
    public boolean cameraPaused = false;
    private boolean cameraIsNew = true;

    @SuppressWarnings("deprecation")
    public ARView(final ThemedReactContext themedReactContext) {
        super(themedReactContext, true);

        mThemedReactContext = themedReactContext;
        themedReactContext.addLifecycleEventListener(this);

        setExposureCompensation(-1);


        //Gyroscope + RotationVector > RotationVector > Gravity + Magnetic > Accelerometer + Magnetic
        SensorManager sensorManager = (SensorManager) mThemedReactContext.getSystemService(Context.SENSOR_SERVICE);
        if(sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE) != null && sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR) != null){
            Log.d("ARView","ImprovedOrientationSensor2Provider");
            orientationProvider = new ImprovedOrientationSensor2Provider(sensorManager, new AREventsHandler(this));
        }
        else if(sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR) != null){
            Log.d("ARView","RotationVectorProvider");
            orientationProvider = new RotationVectorProvider(sensorManager, new AREventsHandler(this));
        }
        else if(sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY) != null && sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) != null){
            Log.d("ARView","GravityCompassProvider");
            orientationProvider = new GravityCompassProvider(sensorManager, new AREventsHandler(this));
        }
        else if(sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null && sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) != null){
            Log.d("ARView","AccelerometerCompassProvider");
            orientationProvider = new AccelerometerCompassProvider(sensorManager, new AREventsHandler(this));
        }
        else{
            // With no usable sensor the provider stays null, which is why every later use checks
            // it, and JavaScript receives "None" as the accuracy.
            Log.d("ARView","NO SENSOR PROVIDED");
            accuracyChanged("None");
        }
        display = ((WindowManager) mThemedReactContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

        arOverlay = new AROverlay(mThemedReactContext, this);
        relativeLayout = findViewById(R.id.AROverlayContainer);
        relativeLayout.addView(arOverlay);

        addCallback(new CameraView.Callback() {
            @Override
            public void onCameraOpened(CameraView cameraView) {
                Log.d("ARView","CAMERA OPEN");
                cameraReady = true;
                // Keeps the widest supported ratio by float value, e.g. 16:9 (1.78) over 4:3
                // (1.33); an empty list leaves the current ratio in place.
                AspectRatio maxRatio = null;
                for (AspectRatio supportedAspectRatio : cameraView.getSupportedAspectRatios()) {
                    if (maxRatio == null || maxRatio.toFloat() < supportedAspectRatio.toFloat()) {
                        maxRatio = supportedAspectRatio;
                    }
                }

                if (maxRatio != null) {
                    Log.d("ARView","Biggest Aspect Ratio: "+maxRatio);
                    cameraView.setAspectRatio(maxRatio);
                }

                // Projection and orientation string are built before the sensors start, so the
                // first orientation message finds them set.
                generateProjectionMatrix();
                if (orientationProvider != null)
                    orientationProvider.start();

                ARView.emitCameraReadyEvent(cameraView);
            }

            @Override
            public void onMountError(CameraView cameraView) {
                Log.d("ARView","CAMERA ERROR");
            }
        });

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Hides the view and stops camera and sensors so nothing is drawn with the old geometry;
        // onLayout restarts both because cameraPaused is now set, and the projection is rebuilt
        // for the new screen size.
        setVisibility(View.INVISIBLE);

        if (isCameraOpened()) {
            cameraPaused = true;
            stop();
        }

        if (orientationProvider != null)
            orientationProvider.stop();

        arOverlay.invalidate();
        generateProjectionMatrix();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Restarts only after a pause or configuration change, never on the first layout, because
        // the first start belongs to onHostResume through cameraIsNew.
        if(!cameraIsNew && cameraPaused) {
            start();
            cameraPaused = false;
            setVisibility(View.VISIBLE);

            if (orientationProvider != null)
                orientationProvider.start();
        }
    }

    /**
     * Sends the feature id to JavaScript as device event ar-selected under key selected;
     * clickARSelected does the same with ar-clicked and key clicked.
     */
    public void setARSelected(String fid) {
        WritableMap event = Arguments.createMap();
        event.putString("selected", fid);
        mThemedReactContext
                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit("ar-selected",event);
    }
    public void clickARSelected(String fid) {
        WritableMap event = Arguments.createMap();
        event.putString("clicked", fid);
        mThemedReactContext
                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit("ar-clicked",event);
    }

    /**
     * 4x4 projection stored as 16 floats, rewritten by generateProjectionMatrix and multiplied
     * onto every rotation in the handler.
     */
    float[] projectionMatrix = new float[16];
    private void generateProjectionMatrix() {

        // w holds the height and h the width in density-independent pixels, so h < w means
        // portrait. Example: 1080x1920 pixels at density 3 gives w 640 and h 360, ratio 0.5625,
        // portrait; the frustum then spans -0.5625 to 0.5625 across and -1 to 1 vertically.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        float w = dm.heightPixels/dm.density;
        float h = dm.widthPixels/dm.density;
        float ratio;

        if(h < w) {
            ratio = h / w;
            orientation = "portrait";
        } else {
            ratio = w / h;
            orientation = "landscape";
        }

        Matrix.frustumM(projectionMatrix, 0, -ratio, ratio, -1, 1, Z_NEAR, Z_FAR);
    }

    //Actually headings from 0 to 6.28319
    final void heading(double h) {
        WritableMap event = Arguments.createMap();
        // Converts radians to degrees and truncates to int, e.g. 1.5708 gives 90.0002 and then 90,
        // so 0 up to below 2π becomes 0 to 359.
        double nh = Math.toDegrees(h);

        event.putInt("heading", (int)nh);
        mThemedReactContext
                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit("heading",event);

    }
    final void accuracyChanged(String a)
    {
        // Emitted as device event accuracy; the constructor also calls this with "None" when no
        // sensor is found.
        WritableMap event = Arguments.createMap();
        event.putString("accuracy", a);

        mThemedReactContext
                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit("accuracy",event);
    }
    /**
     * Receives provider messages, 1 for a new orientation and 2 for an accuracy change. The view
     * is held weakly so queued messages do not keep it alive, and messages arriving after it is
     * collected are dropped.
     */
    static class AREventsHandler extends Handler {

        private WeakReference<ARView> weakRef;

        public AREventsHandler(ARView arview) {
            this.weakRef = new WeakReference<>(arview);
        }

        @Override
        public final void handleMessage(Message msg) {
            ARView arview = this.weakRef.get();
            if (arview == null)
                return;

            switch (msg.what) {
                case 1: {
                    // Drops updates while the camera is stopped or not yet open; orientation is
                    // assigned in the camera-open callback that sets cameraReady, so passing this
                    // check means it has been set.
                    if (arview.projectionMatrix == null || arview.cameraPaused || !arview.cameraReady) {
                        return;
                    }

                    double he;

                    // Copies the provider's current orientation into the view's reusable
                    // quaternion.
                    arview.orientationProvider.getQuaternion(arview.quaternion);
                    if(arview.orientation.equals("landscape")) {
                        int rotation = arview.display.getRotation();
                        float[] projectedCoordinates = new float[16];
                        float[] mOrientation = new float[16];
                        int x, x2;

                        // axes for drawing in the current display rotation
                        switch (rotation) {
                            case Surface.ROTATION_0:
                                x = SensorManager.AXIS_X; x2 = SensorManager.AXIS_Y;
                                break;
                            case Surface.ROTATION_90:
                                x = SensorManager.AXIS_Y; x2 = SensorManager.AXIS_MINUS_X;
                                break;
                            case Surface.ROTATION_180:
                                x = SensorManager.AXIS_MINUS_X; x2 = SensorManager.AXIS_MINUS_Y;
                                break;
                            case Surface.ROTATION_270:
                                x = SensorManager.AXIS_MINUS_Y; x2 = SensorManager.AXIS_X;
                                break;
                            default:
                                x = SensorManager.AXIS_X; x2 = SensorManager.AXIS_Y;
                                break;
                        }
                        // Remaps the rotation so its axes follow the rotated screen, then
                        // premultiplies the projection; the overlay receives the combined matrix.
                        SensorManager.remapCoordinateSystem(
                                arview.quaternion.getMatrix4x4().getMatrix(),
                                x, x2,
                                projectedCoordinates);
                        Matrix.multiplyMM(mOrientation, 0, arview.projectionMatrix, 0, projectedCoordinates, 0);
                        arview.arOverlay.setRotationMatrix(mOrientation);

                        // axes for reading the heading in the current display rotation
                        switch (rotation) {
                            case Surface.ROTATION_0:
                                x = SensorManager.AXIS_X; x2 = SensorManager.AXIS_Z;
                                break;
                            case Surface.ROTATION_90:
                                x = SensorManager.AXIS_Z; x2 = SensorManager.AXIS_MINUS_X;
                                break;
                            case Surface.ROTATION_180:
                                x = SensorManager.AXIS_MINUS_X; x2 = SensorManager.AXIS_MINUS_Z;
                                break;
                            case Surface.ROTATION_270:
                                x = SensorManager.AXIS_MINUS_Z; x2 = SensorManager.AXIS_X;
                                break;
                            default:
                                x = SensorManager.AXIS_X; x2 = SensorManager.AXIS_Z;
                                break;
                        }

                        // getOrientation writes the azimuth in radians, -π to π, into element 0;
                        // adding 2π and taking mod 2π moves it to 0 up to below 2π. Example:
                        // -1.5708 becomes 4.7124, emitted as 270 degrees.
                        SensorManager.remapCoordinateSystem(arview.quaternion.getMatrix4x4().getMatrix(), x, x2, projectedCoordinates);
                        float[] orientation = new float[3];
                        SensorManager.getOrientation(projectedCoordinates, orientation);
                        he = mod((orientation[0] + 6.2831855), 6.2831855);
                    }
                    else {
                        // Portrait uses the quaternion matrix without remapping and takes the
                        // heading from the first Euler angle, shifted the same way.
                        float[] mOrientation = new float[16];
                        Matrix.multiplyMM(mOrientation, 0, arview.projectionMatrix, 0, arview.quaternion.getMatrix4x4().getMatrix(), 0);
                        arview.arOverlay.setRotationMatrix(mOrientation);
                        float[] euler = arview.quaternion.toEulerAngles();
                        he = mod((euler[0] + 6.2831855), 6.2831855);
                    }
                    arview.heading(he);
                    break;
                }
                case 2: {
                    // Emits only when the string differs from the last one sent, so repeated
                    // reports of the same level stay silent.
                    String newAccuracy = arview.orientationProvider.getAccuracy();
                    if (!newAccuracy.equals(arview.accuracy)) {
                        arview.accuracy = newAccuracy;
                        arview.accuracyChanged(arview.accuracy);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Parses the string and forwards it to the overlay as its own location; a non-numeric value
     * throws NumberFormatException.
     */
    public void setLatitude(String value){
        arOverlay.setMyLocationLatitude(Double.parseDouble(value));
    }
    public void setLongitude(String value){
        arOverlay.setMyLocationLongitude(Double.parseDouble(value));
    }
    public void setAltitude(String value){
        arOverlay.setMyLocationAltitude(Double.parseDouble(value));
    }
    /**
     * LifecycleEventListener implementation
     */
    @Override
    public void onHostResume() {
        if (hasCameraPermissions()) {
            Log.d("ARView","PERMISSION ON");
            // && binds before ||, so the camera starts on the first resume or when a pause left it
            // closed; otherwise a missing view or closed camera triggers a stop-then-start
            // restart.
            if (cameraPaused  && !isCameraOpened() || cameraIsNew) {
                cameraPaused = false;
                cameraIsNew = false;
                start();
            }
            else if(getView() == null || !isCameraOpened()) {
                stop();
                start();
            }
        }
        else{
            Log.d("ARView","ERROR CAMERA 1");
        }
    }

    @Override
    public void onHostPause() {
        // Sensors stop first; the camera is stopped and marked paused only if it is open and not
        // already paused, so a repeated pause does nothing.
        if (orientationProvider != null)
            orientationProvider.stop();
        if (!cameraPaused && isCameraOpened()) {
            cameraPaused = true;
            stop();
        }
    }

    @Override
    public void onHostDestroy() {
        if (orientationProvider != null)
            orientationProvider.stop();
        // Unregisters so no later lifecycle callbacks reach this view, then closes the camera.
        mThemedReactContext.removeLifecycleEventListener(this);
        stop();
    }

    private boolean hasCameraPermissions() {
        int res = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA);
        return res == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Dispatches a CameraReadyEvent keyed by the view id through the UIManager event dispatcher on
     * the native modules thread, so JavaScript sees it as an event of this view rather than a
     * device event; the view's context must be a ReactContext.
     */
    public static void emitCameraReadyEvent(final ViewGroup view) {
        final ReactContext reactContext = (ReactContext) view.getContext();

        reactContext.runOnNativeModulesQueueThread(
                new Runnable() {
                    @Override
                    public void run() {
                        CameraReadyEvent event = CameraReadyEvent.obtain(view.getId());
                        reactContext
                                .getNativeModule(UIManagerModule.class)
                                .getEventDispatcher()
                                .dispatchEvent(event);
                    }
                });
    }
    /**
     * Takes absolute values, then subtracts y repeatedly; for the getOrientation heading, whose
     * input lies between π and 3π, the loop runs at most once and the result is 0 up to below 2π.
     */
    private static double mod(double x, double y) {
        if (x < 0) {
            x = -x;
        }
        if (y < 0) {
            y = -y;
        }

        while (x >= y) {
            x = x - y;
        }

        if (x < 0) {
            return -x;
        } else {
            return x;
        }
    }
}
