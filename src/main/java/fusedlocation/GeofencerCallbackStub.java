/*
 * Receiving side of the geofencer callback binder interface. It decodes three transaction codes
 * and forwards each to the matching abstract callback. Every code starts with an int status code,
 * followed by either a string array of geofence ids (codes 1 and 2) or a typed PendingIntent (code
 * 3).
 */
package fusedlocation;

import android.app.PendingIntent;
import android.os.Parcel;

public abstract class GeofencerCallbackStub extends BaseStub implements GeofencerCallbacks {
    public GeofencerCallbackStub() {
        super("com.google.android.gms.location.internal.IGeofencerCallbacks");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1:

                // Fields are read in the order the sender wrote them, int first and then the
                // string array; reading them in any other order would misparse the parcel.
                int statusCode = data.readInt();
                String[] result = data.createStringArray();
                ParcelHelper.enforceNoDataAvail(data);
                onAddGeofencesResult(statusCode, result);
                break;
            case 2:

                int statusCodeForIds = data.readInt();
                String[] ids = data.createStringArray();
                ParcelHelper.enforceNoDataAvail(data);
                onRemoveGeofencesByIdsResult(statusCodeForIds, ids);
                break;
            case 3:
                int statusCodeForIntent = data.readInt();
                // Code 3 differs from the others only in its payload: a typed PendingIntent
                // instead of an id array.
                PendingIntent pendingIntent = ParcelHelper.createTypedObject(data, PendingIntent.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                onRemoveGeofencesByIntentResult(statusCodeForIntent, pendingIntent);
                break;
            default:
                // Unrecognised codes return false, which reports the transaction as unhandled.
                return false;
        }
        return true;
    }
}
