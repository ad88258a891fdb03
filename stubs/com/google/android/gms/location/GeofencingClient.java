// Stands in for Play services' geofencing client interface.
package com.google.android.gms.location;

import android.app.PendingIntent;

import com.google.android.gms.tasks.Task;

import java.util.List;

public interface GeofencingClient {
    Task addGeofences(GeofencingRequest request, PendingIntent pendingIntent);

    Task removeGeofences(List ids);

    Task removeGeofences(PendingIntent pendingIntent);
}
