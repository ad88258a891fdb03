/*
 * Parcels a request to remove geofences. Each of the two factories sets one field and leaves the
 * other null, so a request holds either the ids or the PendingIntent.
 */
package fusedlocation;

import android.app.PendingIntent;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

/**
 * Which geofences to remove: the ids (field 1) or the PendingIntent they were added with (field 2).
 */
final class GeofenceRemoval extends AbstractSafeParcelable {
    private final List<String> ids;
    private final PendingIntent pendingIntent;

    private GeofenceRemoval(List<String> ids, PendingIntent pendingIntent) {
        this.ids = ids;
        this.pendingIntent = pendingIntent;
    }

    static GeofenceRemoval forIds(List<String> ids) {
        return new GeofenceRemoval(ids, null);
    }

    static GeofenceRemoval forIntent(PendingIntent pendingIntent) {
        return new GeofenceRemoval(null, pendingIntent);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // With false, a null field is skipped rather than written, so the reader sees only the
        // field that is set.
        SafeParcelWriter.writeStringList(parcel, 1, ids, false);
        SafeParcelWriter.writeParcelable(parcel, 2, pendingIntent, flags, false);
        // Writes the object's total size back into the header begun at start.
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
