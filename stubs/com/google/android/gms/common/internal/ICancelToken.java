// Stands in for Play services' ICancelToken binder interface: a token over the binder a reply holds.
package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.IInterface;

public interface ICancelToken extends IInterface {
    abstract class Stub {
        public static ICancelToken asInterface(IBinder binder) {
            return binder == null ? null : () -> binder;
        }
    }
}
