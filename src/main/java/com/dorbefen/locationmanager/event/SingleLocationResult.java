/*
 * Carries an action, a Location and WorkManager Data; SingleLocationRequest emits one with null
 * data.
 */
package com.dorbefen.locationmanager.event;

import android.location.Location;

import androidx.work.Data;

public final class SingleLocationResult {
    public final int action;
    public final Location location;
    public final Data data;

    public SingleLocationResult(int action, Location location, Data data) {
        this.action = action;
        this.location = location;
        this.data = data;
    }
}
