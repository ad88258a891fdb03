// Stands in for Play services' IStatusCallback binder interface; no job sends it.
package com.google.android.gms.common.api.internal;

import android.os.IInterface;

public interface IStatusCallback extends IInterface {
}
