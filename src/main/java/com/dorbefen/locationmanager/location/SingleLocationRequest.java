package com.dorbefen.locationmanager.location;

import android.location.Location;

import com.dorbefen.locationmanager.event.SingleLocationResult;
import com.dorbefen.locationmanager.util.TSEventBus;

/**
 * Collects the fixes delivered to it; once it has {@code samples} of them, or when
 * {@link #finishWithBestCollected} is called, it finishes with the most accurate one and emits it as
 * a "location" event.
 */
public final class SingleLocationRequest {
    private final int action;
    private final int samples;
    private int collected;
    private Location best;
    private boolean finished;

    public SingleLocationRequest(int action, int samples) {
        this.action = action;
        this.samples = samples;
    }

    public int getAction() { return action; }

    public synchronized boolean isFinished() { return finished; }

    public synchronized void onLocation(Location location) {
        if (finished) return;
        collected++;
        if (best == null || location.getAccuracy() < best.getAccuracy()) best = location;
        if (collected >= samples) finishWithBestCollected();
    }

    public void finishWithBestCollected() {
        Location location;
        synchronized (this) {
            if (finished) return;
            finished = true;
            location = best;
        }
        TSEventBus.get().emit("location", new SingleLocationResult(action, location, null));
    }
}
