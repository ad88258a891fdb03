// Stand-in for React Native's ReactHost: starts the React instance of the app. React Native's runtime is native (Hermes, JSI, Fabric) and cannot load on this JVM.
package com.facebook.react;

import com.facebook.react.bridge.ReactApplicationContext;

public interface ReactHost {
  void start();

  ReactApplicationContext getCurrentReactContext();
}
