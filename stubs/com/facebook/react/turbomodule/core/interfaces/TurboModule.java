// Stand-in for React Native's TurboModule marker interface. React Native's runtime is native (Hermes, JSI, Fabric) and cannot load on this JVM.
package com.facebook.react.turbomodule.core.interfaces;

public interface TurboModule {}
