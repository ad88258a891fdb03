// Stand-in for React Native's BaseReactPackage under its shortened name: a package that creates its modules by name. React Native's runtime is native (Hermes, JSI, Fabric) and cannot load on this JVM.
package com.facebook.react;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfo;

import java.util.ArrayList;
import java.util.List;

public abstract class a_2 {
  public abstract NativeModule getModule(String name, ReactApplicationContext reactContext);

  public abstract P3.a_2 getReactModuleInfoProvider();

  /** Creates each module that the module-info provider names. */
  public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
    List<NativeModule> modules = new ArrayList<>();
    for (ReactModuleInfo info : getReactModuleInfoProvider().getReactModuleInfos().values()) {
      NativeModule module = getModule(info.name(), reactContext);
      if (module != null) {
        modules.add(module);
      }
    }
    return modules;
  }
}
