/*
 * Client-side binder proxy for the fused-provider callback interface that turns each call into a
 * transaction under the callback descriptor: code 1 carries a status result, code 2 an empty body.
 */
package fusedlocation;

import android.os.IBinder;
import android.os.Parcel;

public final class FusedCallbackProxy extends BaseProxy implements FusedLocationCallback {
    FusedCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }

    @Override
    public final void onResult(LocationStatusResult locationStatusResult) {
        Parcel data = obtainData();
        ParcelHelper.writeTypedObject(data, locationStatusResult);
        // These codes must match the dispatch switch in FusedCallbackStub.
        transactVoid(1, data);
    }

    @Override
    public final void onComplete() {
        transactVoid(2, obtainData());
    }
}
