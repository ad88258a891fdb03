// Stands in for Play services' LocationRequest: the priority a location settings check must
// meet, as field 1.
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Holds only a priority, unlike the Play services class, which also carries intervals, durations
 * and other request options set through its own methods.
 */
public final class LocationRequest extends AbstractSafeParcelable {
    public final int priority;

    public LocationRequest(int priority) {
        this.priority = priority;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, priority);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public static final Parcelable.Creator<LocationRequest> CREATOR = new Parcelable.Creator<LocationRequest>() {
        @Override
        public LocationRequest createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int priority = 0;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                if (SafeParcelReader.getFieldId(header) == 1) priority = SafeParcelReader.readInt(parcel, header);
                else SafeParcelReader.skipUnknownField(parcel, header);
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new LocationRequest(priority);
        }

        @Override
        public LocationRequest[] newArray(int size) {
            return new LocationRequest[size];
        }
    };
}
