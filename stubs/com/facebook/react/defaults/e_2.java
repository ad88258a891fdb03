// Stand-in for React Native's DefaultReactNativeHost under its shortened name. React Native's runtime is native (Hermes, JSI, Fabric) and cannot load on this JVM.
package com.facebook.react.defaults;

import android.app.Application;

import com.facebook.react.M;

public abstract class e_2 extends M {
  protected e_2(Application application) {
    super(application);
  }
}
