// Stand-in for React Native's DefaultNewArchitectureEntryPoint: whether Fabric is on, set when React Native loads.
// React Native's runtime is native (Hermes, JSI, Fabric) and cannot load on this JVM.
package com.facebook.react.defaults;

public final class DefaultNewArchitectureEntryPoint {
  private static boolean fabricEnabled;

  private DefaultNewArchitectureEntryPoint() {}

  public static boolean getFabricEnabled() {
    return fabricEnabled;
  }

  public static void load() {
    fabricEnabled = true;
  }
}
