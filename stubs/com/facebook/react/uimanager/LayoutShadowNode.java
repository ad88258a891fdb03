// Stand-in for React Native's layout shadow node base class, LayoutShadowNode. React Native's runtime is native (Hermes, JSI, Fabric) and cannot load on this JVM.
package com.facebook.react.uimanager;

public abstract class LayoutShadowNode {}
