package com.draritia.radarbox;

import android.app.Application;

import com.draritia.radarbox.AR.ARPackage;
import com.draritia.radarbox.FF.FFPackage;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;

import java.util.Arrays;
import java.util.List;

public class MainApplication extends Application implements ReactApplication {

  private final ReactNativeHost mReactNativeHost =
      new ReactNativeHost(this) {
        @Override
        protected List<ReactPackage> getPackages() {
          // JavaScript can reach only the view managers and modules from the packages listed here.
          return Arrays.asList(new ARPackage(), new FFPackage());
        }
      };

  @Override
  public ReactNativeHost getReactNativeHost() {
    return mReactNativeHost;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // Called after super.onCreate, with the host's instance manager, so both exist when Flipper is
    // set up.
    ReactNativeFlipper.initializeFlipper(this, getReactNativeHost().getReactInstanceManager());
  }
}
