package com.dorbefen.locationmanager.service;

import android.annotation.SuppressLint;
import android.content.Context;

import com.dorbefen.locationmanager.config.TSConfig;
import com.dorbefen.locationmanager.geofence.TSGeofenceManager;
import com.dorbefen.locationmanager.workers.StationaryWatchdogJob;
import com.google.android.gms.location.LocationServices;

public final class TrackingService {
    /**
     * Moving stores it and removes the stationary region; stationary anchors the region at the last
     * known location, registers it and schedules the watchdog.
     */
    @SuppressLint("MissingPermission")
    public static void setMoving(Context context, boolean moving) {
        TSConfig.getInstance(context).setIsMoving(moving);
        TSGeofenceManager geofenceManager = TSGeofenceManager.getInstance(context);
        if (moving) {
            geofenceManager.removeStationaryRegion();
            return;
        }
        LocationServices.getFusedLocationProviderClient(context).getLastLocation().addOnSuccessListener(last -> {
            if (last == null) return;
            geofenceManager.startMonitoringStationaryRegion(last);
            StationaryWatchdogJob.schedule(context);
        });
    }
}
