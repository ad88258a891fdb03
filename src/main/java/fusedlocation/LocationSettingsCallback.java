/*
 * Settings-check callback whose single result both decides and fills the task. A successful status
 * completes the task with the response, and a failing status fails it with an ApiException.
 */
package fusedlocation;

import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Completes a settings-check task with a LocationSettingsResponse that wraps the response.
 */
final class LocationSettingsCallback extends SettingsCallbackStub {
    final TaskCompletionSource taskCompletionSource;

    LocationSettingsCallback(TaskCompletionSource taskCompletionSource) {
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public final void onLocationSettingsResult(LocationSettingsResult locationSettingsResult) {
        // The response wrapper is built on every call but is only delivered when the status
        // reports success.
        TaskUtil.setResultOrApiException(locationSettingsResult.getStatus(), new LocationSettingsResponse(locationSettingsResult), this.taskCompletionSource);
    }
}
