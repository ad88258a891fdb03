// Stands in for Play services' settings client interface.
package com.google.android.gms.location;

import com.google.android.gms.tasks.Task;

public interface SettingsClient {
    Task checkLocationSettings(LocationSettingsRequest request);
}
