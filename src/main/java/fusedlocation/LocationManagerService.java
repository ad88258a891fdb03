/*
 * Contract of the remote location manager service as the client sees it. Each method maps to one
 * binder transaction in LocationManagerProxy. Most methods return void and report results, if any,
 * through a callback argument. The two getCurrentLocation variants return a cancel token, and
 * getLastLocation returns a Location directly.
 */
package fusedlocation;

import android.app.PendingIntent;
import android.location.Location;
import android.os.IInterface;

import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.internal.ICancelToken;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;

public interface LocationManagerService extends IInterface {
    void setMockLocation(l5.f_2 request, PendingIntent pendingIntent, IStatusCallback iStatusCallback) ;

    void setMockMode(l5.K_2 request, PendingIntent pendingIntent, IStatusCallback iStatusCallback) ;

    /**
     * The string parameter is accepted, but LocationManagerProxy always sends null in its place.
     */
    void checkSettings(LocationSettingsRequest locationSettingsRequest, SettingsCallbacks callbacks, String str) ;

    void requestLocationUpdates(LocationReceiver receiver, LocationRequest request, IStatusCallback iStatusCallback) ;

    void addGeofences(GeofencingRequest geofencingRequest, PendingIntent pendingIntent, GeofencerCallbacks geofencerCallbacks) ;

    void removeActivityUpdates(PendingIntent intent) ;

    void requestActivityUpdates(ActivityUpdatesRequest request) ;

    void addLocationCallback(l5.r_2 locationRequest, LocationResultCallback callback) ;

    void addGeofencesWithRequest(l5.r_2 request, LocationReceiver receiver) ;

    /**
     * This and removeGeofencesByIdsWithCallback take the same GeofenceRemoval and differ only in
     * how the answer comes back.
     */
    void removeGeofencesByIds(GeofenceRemoval removal, IStatusCallback iStatusCallback) ;

    void removeLocationUpdates(PendingIntent pendingIntent, IStatusCallback iStatusCallback) ;

    void removeGeofencesByIdsWithCallback(GeofenceRemoval removal, GeofencerCallbacks geofencerCallbacks) ;

    void requestLocationUpdatesWithCallback(LocationReceiver receiver, IStatusCallback iStatusCallback) ;

    /**
     * Both getCurrentLocation variants return a token from the reply that can cancel the pending
     * request.
     */
    ICancelToken getCurrentLocationWithToken(l5.h_2 locationRequest, LocationResultCallback callback);

    ICancelToken getCurrentLocation(l5.h_2 locationRequest, LocationReceiver receiver);

    void requestLocationUpdatesWithIntent(GeofencingRequest locationRequest, PendingIntent pendingIntent, IStatusCallback iStatusCallback) ;

    /**
     * The only method that takes no arguments; its result comes straight from the transaction
     * reply.
     */
    Location getLastLocation();
}
