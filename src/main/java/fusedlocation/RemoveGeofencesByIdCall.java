/*
 * Remote call that wraps the stored geofence id list in a by-id GeofenceRemoval and hands it, with
 * the task source, to the client's removeGeofences.
 */
package fusedlocation;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;

final class RemoveGeofencesByIdCall implements RemoteCall {
    private final List ids;

    RemoveGeofencesByIdCall(List ids) {
        this.ids = ids;
    }

    @Override
    public final void accept(Object anyClient, Object taskCompletionSource) {
        ((LocationGmsClient) anyClient).removeGeofences(GeofenceRemoval.forIds(this.ids), (TaskCompletionSource) taskCompletionSource);
    }
}
