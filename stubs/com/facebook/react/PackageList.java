// Stand-in for React Native's generated PackageList: the packages of autolinked libraries.
// React Native's runtime is native (Hermes, JSI, Fabric) and cannot load on this JVM. Its one autolinked library is Nitro core (the in-app browser's base).
package com.facebook.react;

import com.jalderix.nitro.core.NitroPackage;

import java.util.ArrayList;
import java.util.List;

public final class PackageList {
  public PackageList(ReactNativeHost host) {}

  public ArrayList getPackages() {
    return new ArrayList<>(List.of(new NitroPackage()));
  }
}
