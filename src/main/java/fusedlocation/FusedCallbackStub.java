/*
 * Receiving side of the fused-provider callback binder interface. Incoming transactions are
 * decoded here and routed to onResult or onComplete, which subclasses supply.
 */
package fusedlocation;

import android.os.Parcel;

public abstract class FusedCallbackStub extends BaseStub implements FusedLocationCallback {
    public FusedCallbackStub() {
        super("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1:
                // Code 1 reads one typed status result and checks that nothing is left in the
                // parcel before dispatching.
                LocationStatusResult locationStatusResult = ParcelHelper.createTypedObject(data, LocationStatusResult.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                onResult(locationStatusResult);
                break;
            case 2:
                onComplete();
                break;
            default:
                // Unrecognised codes return false, which reports the transaction as unhandled.
                return false;
        }
        return true;
    }
}
