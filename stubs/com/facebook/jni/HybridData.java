// Stand-in for fbjni's HybridData: the holder of a native C++ peer. fbjni is a native library that
// does not load on this JVM; here the handle is what the C initHybrid stand-in (stubs/native) sets.
package com.facebook.jni;

public class HybridData {
  private long nativePointer;
}
