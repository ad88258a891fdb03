/*
 * Receives fused-provider callbacks for one pending operation. A status result completes the task,
 * either with success or with an ApiException, while the completion signal is passed on to the
 * completer.
 */
package fusedlocation;

import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

final class FusedCallback extends FusedCallbackStub {
    final TaskCompletionSource taskCompletionSource;
    final l5.b0_2 completer;

    FusedCallback(TaskCompletionSource taskCompletionSource, l5.b0_2 completer){
        this.taskCompletionSource = taskCompletionSource;
        this.completer = completer;
    }

    @Override
    public final void onResult(LocationStatusResult locationStatusResult) {
        TaskUtil.setResultOrApiException(locationStatusResult.getStatus(), this.taskCompletionSource);
    }

    @Override
    public final void onComplete() {
        // Only notifies the completer; this path leaves the task itself untouched.
        this.completer.b();
    }

}
