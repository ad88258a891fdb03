/*
 * Client-side binder proxy for the location manager service under its interface descriptor. Each
 * method writes its arguments into a fresh data parcel in parameter order and then issues a
 * transaction whose numeric code selects the remote method. Most methods are void and read no
 * reply. The three that return values read them from a reply parcel, which they recycle after
 * reading. Callback binders passed as arguments are how asynchronous results come back, through
 * receivers such as GeofencerCallbackStub and SettingsCallbackStub.
 */
package fusedlocation;

import android.app.PendingIntent;
import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.internal.ICancelToken;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;

public final class LocationManagerProxy extends BaseProxy implements LocationManagerService {
    LocationManagerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
    }

    @Override
    public final void setMockMode(l5.K_2 request, PendingIntent pendingIntent, IStatusCallback iStatusCallback) {
        Parcel data = obtainData();
        ParcelHelper.writeTypedObject(data, request);
        ParcelHelper.writeTypedObject(data, pendingIntent);
        ParcelHelper.writeStrongInterface(data, iStatusCallback);
        transactVoid(70, data);
    }

    @Override
    public final void checkSettings(LocationSettingsRequest locationSettingsRequest, SettingsCallbacks callbacks, String str) {
        Parcel data = obtainData();
        ParcelHelper.writeTypedObject(data, locationSettingsRequest);
        // The callback goes across as a binder, so the service can later call back into this
        // process.
        ParcelHelper.writeStrongInterface(data, callbacks);
        // the string argument is never sent; null is always written
        data.writeString(null);
        transactVoid(63, data);
    }

    @Override
    public final void requestLocationUpdates(LocationReceiver receiver, LocationRequest request, IStatusCallback iStatusCallback) {
        Parcel data = obtainData();
        ParcelHelper.writeTypedObject(data, receiver);
        ParcelHelper.writeTypedObject(data, request);
        ParcelHelper.writeStrongInterface(data, iStatusCallback);
        // Code 88 writes the receiver before the request, which is the reverse of the Java
        // parameter names' usual order, so keep it exactly as is.
        transactVoid(88, data);
    }


    @Override
    public final void addGeofences(GeofencingRequest geofencingRequest, PendingIntent pendingIntent, GeofencerCallbacks geofencerCallbacks) {
        Parcel data = obtainData();
        ParcelHelper.writeTypedObject(data, geofencingRequest);
        ParcelHelper.writeTypedObject(data, pendingIntent);
        // The GeofencerCallbacks binder is how the reply arrives, through GeofencerCallbackStub
        // codes 1 to 3.
        ParcelHelper.writeStrongInterface(data, geofencerCallbacks);
        transactVoid(57, data);
    }

    @Override
    public final void removeActivityUpdates(PendingIntent intent) {
        Parcel data = obtainData();
        ParcelHelper.writeTypedObject(data, intent);
        // Code 6 carries only the intent; with no callback binder attached, this call gets no
        // status back.
        transactVoid(6, data);
    }

    @Override
    public final void requestActivityUpdates(ActivityUpdatesRequest activityTransitionRequest) {
        Parcel data = obtainData();
        ParcelHelper.writeTypedObject(data, activityTransitionRequest);
        // Code 59 carries one typed request and no callback.
        transactVoid(59, data);
    }

    @Override
    public final void addGeofencesWithRequest(l5.r_2 request, LocationReceiver receiver) {
        Parcel data = obtainData();
        ParcelHelper.writeTypedObject(data, request);
        ParcelHelper.writeTypedObject(data, receiver);
        // Code 90 carries two typed objects and no callback binder.
        transactVoid(90, data);
    }

    @Override
    public final void removeGeofencesByIds(GeofenceRemoval removal, IStatusCallback iStatusCallback) {
        Parcel data = obtainData();
        ParcelHelper.writeTypedObject(data, removal);
        ParcelHelper.writeStrongInterface(data, iStatusCallback);
        // Code 98 sends the removal with an IStatusCallback. Compare code 74 below, which sends
        // the same payload with GeofencerCallbacks.
        transactVoid(98, data);
    }

    @Override
    public final void removeLocationUpdates(PendingIntent pendingIntent, IStatusCallback iStatusCallback) {
        Parcel data = obtainData();
        ParcelHelper.writeTypedObject(data, pendingIntent);
        ParcelHelper.writeStrongInterface(data, iStatusCallback);
        transactVoid(73, data);
    }

    @Override
    public final void removeGeofencesByIdsWithCallback(GeofenceRemoval removal, GeofencerCallbacks geofencerCallbacks) {
        Parcel data = obtainData();
        ParcelHelper.writeTypedObject(data, removal);
        ParcelHelper.writeStrongInterface(data, geofencerCallbacks);
        // Code 74 sends the same GeofenceRemoval as code 98, but the answer comes through
        // GeofencerCallbacks instead of an IStatusCallback.
        transactVoid(74, data);
    }

    @Override
    public final void addLocationCallback(l5.r_2 locationRequest, LocationResultCallback callback) {
        Parcel data = obtainData();
        ParcelHelper.writeTypedObject(data, locationRequest);
        ParcelHelper.writeStrongInterface(data, callback);
        // Code 82 pairs the request with a LocationResultCallback binder instead of a typed
        // receiver.
        transactVoid(82, data);
    }

    @Override
    public final void requestLocationUpdatesWithCallback(LocationReceiver receiver, IStatusCallback iStatusCallback) {
        Parcel data = obtainData();
        ParcelHelper.writeTypedObject(data, receiver);
        ParcelHelper.writeStrongInterface(data, iStatusCallback);
        transactVoid(89, data);
    }

    @Override
    public final ICancelToken getCurrentLocationWithToken(l5.h_2 request, LocationResultCallback callback) {
        Parcel data = obtainData();
        ParcelHelper.writeTypedObject(data, request);
        ParcelHelper.writeStrongInterface(data, callback);
        Parcel reply = transactWithReply(87, data);
        // The token binder is read from the reply before recycling it. A null binder yields a null
        // token from ICancelToken.Stub.asInterface.
        ICancelToken asInterface = ICancelToken.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }

    @Override
    public final Location getLastLocation() {
        // Code 7 sends an empty request. The Location is read from the reply before the reply
        // parcel is recycled.
        Parcel reply = transactWithReply(7, obtainData());
        Location location = ParcelHelper.createTypedObject(reply, Location.CREATOR);
        reply.recycle();
        return location;
    }

    @Override
    public final ICancelToken getCurrentLocation(l5.h_2 request, LocationReceiver receiver) {
        Parcel data = obtainData();
        ParcelHelper.writeTypedObject(data, request);
        ParcelHelper.writeTypedObject(data, receiver);
        Parcel reply = transactWithReply(92, data);
        // Same reply handling as code 87, but the request here travels with a typed
        // LocationReceiver instead of a callback binder.
        ICancelToken asInterface = ICancelToken.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }

    @Override
    public final void setMockLocation(l5.f_2 request, PendingIntent pendingIntent, IStatusCallback iStatusCallback) {
        Parcel data = obtainData();
        ParcelHelper.writeTypedObject(data, request);
        ParcelHelper.writeTypedObject(data, pendingIntent);
        ParcelHelper.writeStrongInterface(data, iStatusCallback);
        // Code 72 uses the same layout as code 70: request, intent, then status callback.
        transactVoid(72, data);
    }

    @Override
    public final void requestLocationUpdatesWithIntent(GeofencingRequest locationRequest, PendingIntent pendingIntent, IStatusCallback iStatusCallback) {
        Parcel data = obtainData();
        ParcelHelper.writeTypedObject(data, locationRequest);
        ParcelHelper.writeTypedObject(data, pendingIntent);
        ParcelHelper.writeStrongInterface(data, iStatusCallback);
        // Code 97 sends a GeofencingRequest, an intent and a status callback, in that order.
        transactVoid(97, data);
    }
}
