package fusedlocation;

import android.os.IBinder;

public final class FusedCallbackProxy extends BaseProxy implements FusedLocationCallback {
    /**
     * The descriptor must stay identical to the one FusedCallbackStub passes to its base.
     */
    FusedCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }
}
