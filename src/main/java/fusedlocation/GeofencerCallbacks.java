/*
 * Binder interface for geofence operation results. Each callback delivers an integer status code
 * plus either a string array of ids or a PendingIntent.
 */
package fusedlocation;

import android.app.PendingIntent;
import android.os.IInterface;

// Google Play Services
public interface GeofencerCallbacks extends IInterface {
    void onAddGeofencesResult(int statusCode, String[] geofenceIds);

    void onRemoveGeofencesByIdsResult(int statusCode, String[] geofenceIds);

    void onRemoveGeofencesByIntentResult(int statusCode, PendingIntent pendingIntent);
}
