// Stand-in for Nitro core's Promise: a value that native code awaits. Nitro core is native (JSI/C++)
// and cannot load on this JVM.
package com.jalderix.nitro.core;

public class Promise<T> {
}
