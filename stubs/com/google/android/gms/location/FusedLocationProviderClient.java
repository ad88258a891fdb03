// Stands in for Play services' fused location client: Play services is absent here, so fixes
// come from Android's LocationManager (GPS for high accuracy and balanced, network for low
// power, passive otherwise).
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class FusedLocationProviderClient {
    private final LocationManager manager;

    FusedLocationProviderClient(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    private Location newest() {
        Location best = null;
        for (String provider : manager.getAllProviders()) {
            Location l = manager.getLastKnownLocation(provider);
            if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
        }
        return best;
    }

    public Task<Location> getLastLocation() {
        TaskCompletionSource<Location> source = new TaskCompletionSource<>();
        source.setResult(newest());
        return source.getTask();
    }

    public Task<Location> getCurrentLocation(CurrentLocationRequest request, CancellationToken token) {
        TaskCompletionSource<Location> source = new TaskCompletionSource<>();
        Location last = newest();
        if (last != null && System.currentTimeMillis() - last.getTime() < request.maxUpdateAgeMillis) {
            source.setResult(last);
            return source.getTask();
        }
        String provider = request.priority <= 102 ? LocationManager.GPS_PROVIDER
                : request.priority == 104 ? LocationManager.NETWORK_PROVIDER : LocationManager.PASSIVE_PROVIDER;
        CancellationSignal signal = new CancellationSignal();
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable timeout = () -> { signal.cancel(); source.trySetResult(null); };
        // Cancelling through the token stops the request and the timer but leaves the task
        // pending, unlike Play services, which cancels the task.
        if (token != null) token.onCanceledRequested(() -> { handler.removeCallbacks(timeout); signal.cancel(); });
        manager.getCurrentLocation(provider, signal, Runnable::run, location -> {
            handler.removeCallbacks(timeout);
            source.trySetResult(location);
        });
        handler.postDelayed(timeout, request.durationMillis);
        return source.getTask();
    }
}
