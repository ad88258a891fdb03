/*
 * Parcelable Result that carries only a Status and serves as the payload of fused-provider
 * callback results. It is written as a safe-parcel object with the status under field id 1 and
 * read back through LocationStatusResultCreator.
 */
package fusedlocation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class LocationStatusResult extends AbstractSafeParcelable implements Result {
    /**
     * Shared constant for a successful outcome, so a success reply needs no new instance.
     */
    public static final LocationStatusResult SUCCESS = new LocationStatusResult(Status.RESULT_SUCCESS);
    public static final Parcelable.Creator<LocationStatusResult> CREATOR = new LocationStatusResultCreator();
    private final Status status;

    public LocationStatusResult(Status status) {
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Field id 1 must match the id the creator reads. The final false means a null status
        // writes nothing, so the field is simply absent.
        SafeParcelWriter.writeParcelable(parcel, 1, this.status, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
