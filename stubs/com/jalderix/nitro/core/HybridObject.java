// Stand-in for Nitro core's HybridObject: the base of every Kotlin object that native code holds.
// Nitro core is native (JSI/C++) and cannot load on this JVM. Loads the native initHybrid stand-in
// (path from the nitro.native.lib property) in the class loader that loads the specs.
package com.jalderix.nitro.core;

import com.facebook.jni.HybridData;

public abstract class HybridObject {
  static {
    System.load(System.getProperty("nitro.native.lib"));
  }

  private HybridData hybridData;

  public void updateNative(HybridData hybridData) {
    this.hybridData = hybridData;
  }
}
