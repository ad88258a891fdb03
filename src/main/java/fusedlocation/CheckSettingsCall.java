/*
 * Remote call for a location-settings check: it validates the stored request, then sends it
 * straight to the bound service with a callback that completes the caller's task.
 */
package fusedlocation;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

final class CheckSettingsCall implements RemoteCall {
    private final LocationSettingsRequest settingsRequest;

    CheckSettingsCall(LocationSettingsRequest locationSettingsRequest) {
        this.settingsRequest = locationSettingsRequest;
    }

    @Override
    public final void accept(Object anyClient, Object taskCompletionSource) {
        LocationGmsClient locationClient = (LocationGmsClient) anyClient;
        // A null request throws IllegalArgumentException here, before anything is written to the
        // service.
        Preconditions.checkArgument(this.settingsRequest != null, "locationSettingsRequest can't be null");
        // The trailing string is passed as null, and the proxy writes null for it anyway.
        locationClient.getService().checkSettings(this.settingsRequest, new LocationSettingsCallback((TaskCompletionSource) taskCompletionSource), null);
    }
}
