// Stand-in for React Native's ReadableMap, a value handed between JavaScript and native code. React Native's runtime is native (Hermes, JSI, Fabric) and cannot load on this JVM.
package com.facebook.react.bridge;

public interface ReadableMap {}
