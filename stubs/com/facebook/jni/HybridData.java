// Stand-in for fbjni's HybridData: the holder of a native C++ peer. fbjni is a native library that
// does not load on this JVM; here the handle is whatever the native initHybrid stand-in returns.
package com.facebook.jni;

public class HybridData {
  private long nativePointer;

  public synchronized void resetNative() {
    nativePointer = 0;
  }

  public boolean isValid() {
    return nativePointer != 0;
  }
}
