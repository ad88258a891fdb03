// Stand-in for React Native's ReactNativeApplicationEntryPoint under its shortened name: loads React Native at process start.
// React Native's runtime is native (Hermes, JSI, Fabric) and cannot load on this JVM. Loading here turns on the new architecture's entry point and marks React Native loaded.
package com.facebook.react;

import android.content.Context;

import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint;

public final class L_2 {
  private static boolean loaded;

  private L_2() {}

  public static synchronized void a(Context context) {
    DefaultNewArchitectureEntryPoint.load();
    loaded = true;
  }

  public static synchronized boolean isLoaded() {
    return loaded;
  }
}
