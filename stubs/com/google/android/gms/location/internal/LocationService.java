// In-process stand-in of the Play services location service (Play services is absent here): a
// Binder that answers the geofence (57 add, 74 remove) and settings (63) transactions and calls
// the callback binders back with a status; location state comes from Android's LocationManager.
package com.google.android.gms.location.internal;

import android.app.PendingIntent;
import android.content.Context;
import android.location.LocationManager;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LocationService extends Binder {
    private static final String PREFIX = "com.google.android.gms.location.internal.";
    private static LocationService instance;
    private final Context context;
    private final LocationManager manager;
    /**
     * Geofences are only stored here and their PendingIntent is never sent, whereas Play services
     * fires it on each entry, exit or dwell transition.
     */
    private Map<String, PendingIntent> geofences = new HashMap<>();

    private LocationService(Context context) {
        this.context = context;
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** The service of the application that context belongs to. */
    public static synchronized IBinder bind(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) instance = new LocationService(app);
        return instance;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 57 && code != 74 && code != 63) return super.onTransact(code, data, reply, flags);
        data.enforceInterface(PREFIX + "IGoogleLocationManagerService");
        Parcel out = Parcel.obtain();
        int callbackCode = 1;
        IBinder callback;
        if (code == 63) {
            LocationSettingsRequest request = data.readTypedObject(LocationSettingsRequest.CREATOR);
            callback = data.readStrongBinder();
            out.writeInterfaceToken(PREFIX + "ISettingsCallbacks");
            out.writeTypedObject(new LocationSettingsResult(new Status(checkSettings(request))), 0);
        } else {
            out.writeInterfaceToken(PREFIX + "IGeofencerCallbacks");
            List<String> ids = null;
            PendingIntent intent = null;
            if (code == 57) {
                GeofencingRequest request = data.readTypedObject(GeofencingRequest.CREATOR);
                ids = request == null ? null : request.ids;
                intent = data.readTypedObject(PendingIntent.CREATOR);
            } else if (data.readInt() != 0) {
                int end = SafeParcelReader.validateObjectHeader(data);
                while (data.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(data);
                    int id = SafeParcelReader.getFieldId(header);
                    if (id == 1) ids = SafeParcelReader.createStringList(data, header);
                    else if (id == 2) intent = SafeParcelReader.createParcelable(data, header, PendingIntent.CREATOR);
                    else SafeParcelReader.skipUnknownField(data, header);
                }
            }
            callback = data.readStrongBinder();
            out.writeInt(code == 57 ? addGeofences(ids, intent) : removeGeofences(ids, intent));
            if (code == 74 && ids == null) {
                callbackCode = 3;
                out.writeTypedObject(intent, 0);
            } else {
                callbackCode = code == 57 ? 1 : 2;
                out.writeStringArray(ids == null ? null : ids.toArray(new String[0]));
            }
        }
        reply.writeNoException();
        callback.transact(callbackCode, out, null, FLAG_ONEWAY);
        out.recycle();
        return true;
    }

    /** Raw codes: 0 success, 1 error, 1000 geofencing unavailable, 1001 too many geofences. */
    private int addGeofences(List<String> ids, PendingIntent intent) {
        if (ids == null || ids.isEmpty() || intent == null) return 1;
        if (!manager.isLocationEnabled()) return 1000;
        Map<String, PendingIntent> next = new HashMap<>(geofences);
        for (String id : ids) next.put(id, intent);
        if (next.size() > 100) return 1001;
        geofences = next;
        return 0;
    }

    private int removeGeofences(List<String> ids, PendingIntent intent) {
        if (ids != null) {
            geofences.keySet().removeAll(ids);
            return ids.isEmpty() ? 1 : 0;
        }
        if (intent == null) return 1;
        geofences.values().removeIf(intent::equals);
        return 0;
    }

    /** 0 when the providers every request needs are on, 8502 (no dialog can turn them on) when
     * not, 10 (developer error) for a request without location requests. */
    private int checkSettings(LocationSettingsRequest request) {
        if (request == null || request.requests == null || request.requests.isEmpty()) return 10;
        boolean gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        for (LocationRequest r : request.requests) {
            // Unmet settings always give 8502, unlike Play services, which returns 6 (resolution
            // required) with a dialog when the user can turn location on.
            if (r.priority == 100 ? !gps : r.priority != 105 && !gps && !network) return 8502;
        }
        return 0;
    }
}
