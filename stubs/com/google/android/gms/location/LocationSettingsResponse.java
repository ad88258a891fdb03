// Stands in for Play services' location settings response wrapping the result.
package com.google.android.gms.location;

public class LocationSettingsResponse {
    public final LocationSettingsResult result;

    public LocationSettingsResponse(LocationSettingsResult result) {
        this.result = result;
    }
}
