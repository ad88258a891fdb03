// Stand-in for React Native's ReactNativeHost under its shortened name: reads the app's packages and creates their modules.
// React Native's runtime is native (Hermes, JSI, Fabric) and cannot load on this JVM.
package com.facebook.react;

import android.app.Application;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.List;

public abstract class M {
  private final Application application;

  protected M(Application application) {
    this.application = application;
  }

  /** The packages of the app. */
  protected abstract List l();

  /** The JavaScript entry module. */
  protected String i() {
    return "index.android";
  }

  /** Whether developer support is on. */
  public abstract boolean t();

  /** Whether the new architecture is on. */
  protected boolean x() {
    return false;
  }

  public ReactApplicationContext createReactContext() {
    ReactApplicationContext context = new ReactApplicationContext(application);
    for (Object reactPackage : l()) {
      for (NativeModule module : ((a_2) reactPackage).createNativeModules(context)) {
        context.addNativeModule(module);
      }
    }
    return context;
  }
}
