/*
 * Native module registered with React Native as "ARModule"; it only holds the context and declares
 * no methods callable from JavaScript.
 */
package com.draritia.radarbox.AR;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class ARModule extends ReactContextBaseJavaModule {

    private static final String TAG = "ARModule";

    public ARModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @NonNull
    @Override
    public String getName() {
        return "ARModule";
    }
}
