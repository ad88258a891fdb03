/*
 * Rebuilds a LocationStatusResult from a safe-parcel. It walks the field headers between the
 * object header and the end that header records. Field 1 is kept as a Status, and every other
 * field is stepped over by its recorded size, so fields this reader does not know are tolerated.
 */
package fusedlocation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a LocationStatusResult: its Status is field 1, other fields are skipped.
 */
public final class LocationStatusResultCreator implements Parcelable.Creator<LocationStatusResult> {
    @Override
    public LocationStatusResult createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Status status = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) == 1) status = SafeParcelReader.createParcelable(parcel, header, Status.CREATOR);
            else SafeParcelReader.skipUnknownField(parcel, header);
        }
        // Throws if reading stopped anywhere but the recorded end, so a field whose size overruns
        // the object is caught here.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // status stays null when the parcel held no field 1.
        return new LocationStatusResult(status);
    }

    @Override
    public LocationStatusResult[] newArray(int size) {
        return new LocationStatusResult[size];
    }
}
