// Stand-in for Nitro core's autolinked React Native package: the host creates its module and so hands
// Nitro the ReactApplicationContext, which hybrid objects (made without arguments) use. Nitro core is native.
package com.jalderix.nitro.core;

import com.facebook.react.BaseReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.module.model.ReactModuleInfoProvider;

import java.util.Map;

public final class NitroPackage extends BaseReactPackage {
  private static volatile ReactApplicationContext context;

  /** The context the host handed over when it created the module. */
  public static ReactApplicationContext getContext() {
    return context;
  }

  @Override
  public NativeModule getModule(String name, ReactApplicationContext reactContext) {
    context = reactContext;
    return () -> name;
  }

  @Override
  public ReactModuleInfoProvider getReactModuleInfoProvider() {
    return () -> Map.of("Nitro", new ReactModuleInfo("Nitro", "Nitro", false, false, false, true));
  }
}
