// Stand-in for React Native's NativeModule: a module that JavaScript looks up by name. React Native's runtime is native (Hermes, JSI, Fabric) and cannot load on this JVM.
package com.facebook.react.bridge;

public interface NativeModule {
  String getName();
}
