// Stand-in for React Native's ReactModuleInfoProvider under its shortened name: module infos by module name. React Native's runtime is native (Hermes, JSI, Fabric) and cannot load on this JVM.
package P3;

import com.facebook.react.module.model.ReactModuleInfo;

import java.util.Map;

public interface a_2 {
  Map<String, ReactModuleInfo> getReactModuleInfos();
}
