/*
 * Completes one geofencing task from the service's reply. All three result callbacks ignore their
 * payload of ids or intent. Each maps the integer status code through l5.m_2.a into a Status,
 * which either completes the task with a null result or fails it with an ApiException.
 */
package fusedlocation;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

final class GeofencerCallbackImpl extends GeofencerCallbackStub {
    final TaskCompletionSource taskCompletionSource;

    GeofencerCallbackImpl(TaskCompletionSource taskCompletionSource) {
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public final void onAddGeofencesResult(int statusCode, String[] geofenceIds) {
        // The returned ids are discarded, so callers see only success or failure.
        TaskUtil.setResultOrApiException(new Status(l5.m_2.a(statusCode)), this.taskCompletionSource);
    }

    @Override
    public final void onRemoveGeofencesByIdsResult(int statusCode, String[] geofenceIds) {
        TaskUtil.setResultOrApiException(new Status(l5.m_2.a(statusCode)), this.taskCompletionSource);
    }

    @Override
    public final void onRemoveGeofencesByIntentResult(int statusCode, PendingIntent pendingIntent) {
        TaskUtil.setResultOrApiException(new Status(l5.m_2.a(statusCode)), this.taskCompletionSource);
    }
}
