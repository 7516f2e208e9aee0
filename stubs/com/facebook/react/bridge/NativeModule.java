// Stand-in for React Native's runtime: a Java module that JS can call by name.
package com.facebook.react.bridge;

public interface NativeModule {
  String getName();
}
