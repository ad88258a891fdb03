// Stand-in for Nitro core's HybridObject: the base of every Kotlin object that native code holds.
// Nitro core is native (JSI/C++) and cannot load on this JVM.
package com.jalderix.nitro.core;

import com.facebook.jni.HybridData;

public abstract class HybridObject {
  private HybridData hybridData;

  public void updateNative(HybridData hybridData) {
    this.hybridData = hybridData;
  }
}
