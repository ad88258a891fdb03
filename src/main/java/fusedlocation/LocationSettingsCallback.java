package fusedlocation;

import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Completes a settings-check task with an l5.v_2 that wraps the response.
 */
final class LocationSettingsCallback extends SettingsCallbackStub {
    final TaskCompletionSource taskCompletionSource;

    LocationSettingsCallback(TaskCompletionSource taskCompletionSource) {
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public final void onLocationSettingsResult(l5.w_2 locationSettingsResponse) {
        // The response's own status decides the outcome: on success the wrapped response becomes
        // the result, otherwise the task fails with an ApiException.
        TaskUtil.setResultOrApiException(locationSettingsResponse.getStatus(), new l5.v_2(locationSettingsResponse), this.taskCompletionSource);
    }
}
