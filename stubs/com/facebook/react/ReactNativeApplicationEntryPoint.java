// Stand-in for React Native's ReactNativeApplicationEntryPoint: loads React Native at process start.
// React Native's runtime is native (Hermes, JSI, Fabric) and cannot load on this JVM. Loading here turns on the new architecture's entry point and marks React Native loaded.
package com.facebook.react;

import android.content.Context;

import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint;

public final class ReactNativeApplicationEntryPoint {
  private static boolean loaded;

  private ReactNativeApplicationEntryPoint() {}

  public static synchronized void loadReactNative(Context context) {
    DefaultNewArchitectureEntryPoint.load();
    loaded = true;
  }

  public static synchronized boolean isLoaded() {
    return loaded;
  }
}
