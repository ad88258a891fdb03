// Stand-in for React Native's shadow node base class under its shortened name. React Native's runtime is native (Hermes, JSI, Fabric) and cannot load on this JVM.
package com.facebook.react.uimanager;

public abstract class V {}
