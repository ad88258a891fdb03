// Stand-in for React Native's ReactNativeHost: reads the app's packages and creates their modules.
// React Native's runtime is native (Hermes, JSI, Fabric) and cannot load on this JVM.
package com.facebook.react;

import android.app.Application;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.List;

public abstract class ReactNativeHost {
  private final Application application;

  protected ReactNativeHost(Application application) {
    this.application = application;
  }

  /** The packages of the app. */
  protected abstract List getPackages();

  /** The JavaScript entry module. */
  protected String getJSMainModuleName() {
    return "index.android";
  }

  /** Whether developer support is on. */
  public abstract boolean getUseDeveloperSupport();

  /** Whether the new architecture is on. */
  protected boolean isNewArchEnabled() {
    return false;
  }

  public ReactApplicationContext createReactContext() {
    ReactApplicationContext context = new ReactApplicationContext(application);
    for (Object reactPackage : getPackages()) {
      for (NativeModule module : ((BaseReactPackage) reactPackage).createNativeModules(context)) {
        context.addNativeModule(module);
      }
    }
    return context;
  }
}
