// Stands in for Play services' CancellationToken: a cancel flag that runs one listener.
package com.google.android.gms.tasks;

import android.os.CancellationSignal;

public class CancellationToken {
    final CancellationSignal signal = new CancellationSignal();

    public boolean isCancellationRequested() {
        return signal.isCanceled();
    }

    public CancellationToken onCanceledRequested(Runnable listener) {
        signal.setOnCancelListener(listener::run);
        return this;
    }
}
