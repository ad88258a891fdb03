/*
 * Geofencing client built on the GoogleApi task framework for the location services API. Each
 * method wraps its arguments in a RemoteCall, tags it with a numeric method key and submits it
 * through doWrite. The Task it returns is completed later, when the remote call's callback
 * receives the service's reply.
 */
package fusedlocation;

import android.app.PendingIntent;
import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.tasks.Task;

import java.util.List;

public final class FusedLocationClient extends GoogleApi implements GeofencingClient {
    public FusedLocationClient(Context context) {
        // No API options are used, and the client runs with default GoogleApi settings.
        super(context, LocationServicesApi.API, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    @Override
    public final Task addGeofences(GeofencingRequest geofencingRequest, PendingIntent pendingIntent) {
        // Runs addGeofences through AddGeofencesCall as a write call with method key 2424.
        return doWrite(TaskApiCall.builder().run(new AddGeofencesCall(geofencingRequest, pendingIntent)).setMethodKey(2424).build());
    }

    @Override
    public final Task removeGeofences(List list) {

        // Both removal overloads share method key 2425 and differ only in the RemoteCall. This one
        // builds a removal by id list; the next builds one by intent.
        return doWrite(TaskApiCall.builder().run(new RemoveGeofencesByIdCall(list)).setMethodKey(2425).build());
    }

    @Override
    public final Task removeGeofences(PendingIntent pendingIntent) {

        return doWrite(TaskApiCall.builder().run(new RemoveGeofencesByIntentCall(pendingIntent)).setMethodKey(2425).build());
    }
}
