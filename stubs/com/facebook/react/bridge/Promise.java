// Stand-in for React Native's Promise, a value handed between JavaScript and native code. React Native's runtime is native (Hermes, JSI, Fabric) and cannot load on this JVM.
package com.facebook.react.bridge;

public interface Promise {}
