// Stands in for Play services' location settings request: the location
// requests to be met, as field 1.
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

/**
 * Carries only the list of location requests, unlike the Play services class, which is built
 * through its Builder and also holds the always-show and BLE flags.
 */
public final class LocationSettingsRequest extends AbstractSafeParcelable {
    public final List<LocationRequest> requests;

    public LocationSettingsRequest(List<LocationRequest> requests) {
        this.requests = requests;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeTypedList(parcel, 1, requests, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public static final Parcelable.Creator<LocationSettingsRequest> CREATOR = new Parcelable.Creator<LocationSettingsRequest>() {
        @Override
        public LocationSettingsRequest createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            List<LocationRequest> requests = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                if (SafeParcelReader.getFieldId(header) == 1) requests = SafeParcelReader.createTypedList(parcel, header, LocationRequest.CREATOR);
                else SafeParcelReader.skipUnknownField(parcel, header);
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new LocationSettingsRequest(requests);
        }

        @Override
        public LocationSettingsRequest[] newArray(int size) {
            return new LocationSettingsRequest[size];
        }
    };
}
