package fusedlocation;

import android.os.Parcel;

/**
 * Binder stub that decodes the settings result of code 1.
 */
public abstract class SettingsCallbackStub extends BaseStub implements SettingsCallbacks {
    public SettingsCallbackStub() {
        super("com.google.android.gms.location.internal.ISettingsCallbacks");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) return false;
        l5.w_2 result = ParcelHelper.createTypedObject(data, l5.w_2.CREATOR);
        ParcelHelper.enforceNoDataAvail(data);
        onLocationSettingsResult(result);
        return true;
    }
}
