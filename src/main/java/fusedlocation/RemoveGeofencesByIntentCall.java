/*
 * Remote call that wraps the stored PendingIntent in a by-intent GeofenceRemoval and hands it,
 * with the task source, to the client's removeGeofences.
 */
package fusedlocation;

import android.app.PendingIntent;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

final class RemoveGeofencesByIntentCall implements RemoteCall {
    private final PendingIntent pendingIntent;

    RemoveGeofencesByIntentCall(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    /**
     * Uses the same client entry point as the by-id call; only the kind of removal differs.
     */
    @Override
    public final void accept(Object anyClient, Object taskCompletionSource) {
        ((LocationGmsClient) anyClient).removeGeofences(GeofenceRemoval.forIntent(this.pendingIntent), (TaskCompletionSource) taskCompletionSource);
    }
}
