/*
 * Connects to the location service through BaseGmsClient and wraps the returned binder in
 * LocationManagerProxy. Adding and removing geofences call the connected service with a
 * GeofencerCallbackImpl that holds the caller's TaskCompletionSource.
 */
package fusedlocation;

import android.app.PendingIntent;
import android.content.Context;
import android.os.IBinder;

import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Client of the location service: geofence calls go through LocationManagerProxy and complete
 * their task from the GeofencerCallbacks answer.
 */
final class LocationGmsClient extends BaseGmsClient<LocationManagerService> {
    LocationGmsClient(Context context) {
        super(context);
    }

    @Override
    protected LocationManagerService createServiceInterface(IBinder binder) {
        return new LocationManagerProxy(binder);
    }

    void addGeofences(GeofencingRequest request, PendingIntent pendingIntent, TaskCompletionSource taskCompletionSource) {
        // getService needs a connected client; AddGeofencesCall reaches this method through its
        // remote call.
        getService().addGeofences(request, pendingIntent, new GeofencerCallbackImpl(taskCompletionSource));
    }

    void removeGeofences(GeofenceRemoval removal, TaskCompletionSource taskCompletionSource) {
        // Removal also uses a callback, so its task completes from the service's answer.
        getService().removeGeofencesByIdsWithCallback(removal, new GeofencerCallbackImpl(taskCompletionSource));
    }
}
