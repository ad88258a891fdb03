/*
 * Receives the result of a location settings check over binder. The stub registers under the
 * settings-callback interface descriptor and decodes the result of transaction code 1. It then
 * hands that result to onLocationSettingsResult, which subclasses supply.
 */
package fusedlocation;

import android.os.Parcel;
import com.google.android.gms.location.LocationSettingsResult;

/**
 * Binder stub that decodes the settings result of code 1.
 */
public abstract class SettingsCallbackStub extends BaseStub implements SettingsCallbacks {
    public SettingsCallbackStub() {
        super("com.google.android.gms.location.internal.ISettingsCallbacks");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Any other code returns false without reading the data.
        if (code != 1) return false;
        LocationSettingsResult result = ParcelHelper.createTypedObject(data, LocationSettingsResult.CREATOR);
        // Checking that the parcel was fully consumed before the callback runs means a layout
        // mismatch throws instead of delivering a half-read result.
        ParcelHelper.enforceNoDataAvail(data);
        onLocationSettingsResult(result);
        return true;
    }
}
