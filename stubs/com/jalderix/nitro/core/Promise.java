// Stand-in for Nitro core's Promise: a value that native code awaits. Nitro core is native (JSI/C++)
// and cannot load on this JVM. Settles once; get() reads the outcome.
package com.jalderix.nitro.core;

public class Promise<T> {
  private boolean settled;
  private T value;
  private Throwable error;

  public synchronized void resolve(T value) {
    if (!settled) {
      settled = true;
      this.value = value;
    }
  }

  public synchronized void reject(Throwable error) {
    if (!settled) {
      settled = true;
      this.error = error;
    }
  }

  /** The resolved value; throws the rejection, or IllegalStateException while pending. */
  public synchronized T get() throws Throwable {
    if (!settled) throw new IllegalStateException("pending");
    if (error != null) throw error;
    return value;
  }
}
