/*
 * Remote call that stores a geofencing request and its PendingIntent until the API framework runs
 * it, then hands both to the connected client's addGeofences together with the task source.
 */
package fusedlocation;

import android.app.PendingIntent;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

final class AddGeofencesCall implements RemoteCall {
    private final GeofencingRequest request;
    private final PendingIntent pendingIntent;

    AddGeofencesCall(GeofencingRequest geofencingRequest, PendingIntent pendingIntent) {
        this.request = geofencingRequest;
        this.pendingIntent = pendingIntent;
    }

    /**
     * The casts assume the framework passes a LocationGmsClient and a TaskCompletionSource; any
     * other type fails with ClassCastException.
     */
    @Override
    public final void accept(Object locationClient, Object taskCompletionSource) {
        ((LocationGmsClient) locationClient).addGeofences(this.request, this.pendingIntent, (TaskCompletionSource) taskCompletionSource);
    }
}
