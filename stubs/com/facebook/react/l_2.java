// Stand-in for React Native's generated PackageList under its shortened name: the packages of autolinked libraries.
// React Native's runtime is native (Hermes, JSI, Fabric) and cannot load on this JVM. No autolinked library builds against this stand-in, so the list starts empty.
package com.facebook.react;

import java.util.ArrayList;

public final class l_2 {
  public l_2(M host) {}

  public ArrayList a() {
    return new ArrayList<>();
  }
}
