// Stands in for Play services' BaseGmsClient: connects to the in-process stand-in of the Play
// services location service instead of binding to Play services (absent here).
package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.location.internal.LocationService;

public abstract class BaseGmsClient<T extends IInterface> {
    private final Context context;

    protected BaseGmsClient(Context context) {
        this.context = context;
    }

    protected abstract T createServiceInterface(IBinder binder);

    public T getService() {
        return createServiceInterface(LocationService.bind(context));
    }
}
