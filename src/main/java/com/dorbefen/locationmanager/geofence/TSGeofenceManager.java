/*
 * Keeps one instance per application context, holding the stationary anchor and a monitoring flag
 * in volatile fields so other threads see each write. startMonitoringStationaryRegion stores the
 * anchor and then registers a geofence under STATIONARY_REGION_ID through FusedLocationClient,
 * with a broadcast PendingIntent for this package. reRegisterStationaryRegion repeats that
 * registration and leaves the anchor unchanged. removeStationaryRegion clears both fields and
 * removes the geofence by the same id.
 */
package com.dorbefen.locationmanager.geofence;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;

import com.dorbefen.locationmanager.logger.TSLog;

import com.google.android.gms.location.GeofencingRequest;

import java.util.Collections;

import fusedlocation.FusedLocationClient;

/** The stationary region: a geofence around the anchor, registered through {@link FusedLocationClient}. */
public final class TSGeofenceManager {
    public static final String STATIONARY_REGION_ID = "TSLocationManager-stationary";
    private static TSGeofenceManager instance;
    private final Context context;
    private volatile Location stationaryLocation;
    private volatile boolean monitoring;

    private TSGeofenceManager(Context context) { this.context = context; }

    public static synchronized TSGeofenceManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        // A different application context replaces the instance, so the old anchor and flag are
        // dropped.
        if (instance == null || instance.context != app) instance = new TSGeofenceManager(app);
        return instance;
    }

    public Location getStationaryLocation() { return stationaryLocation; }

    public boolean isMonitoringStationaryRegion() { return monitoring; }

    /** Anchors the stationary region at the location and registers it. */
    public void startMonitoringStationaryRegion(Location anchor) {
        stationaryLocation = anchor;
        reRegisterStationaryRegion();
    }

    public void reRegisterStationaryRegion() {
        monitoring = true;
        // The broadcast uses the region id as its action and is limited to this app's package.
        Intent intent = new Intent(STATIONARY_REGION_ID).setPackage(context.getPackageName());
        // With request code 0 and FLAG_UPDATE_CURRENT, each call reuses one PendingIntent and
        // refreshes it. FLAG_MUTABLE lets the sender add extras when it fires.
        new FusedLocationClient(context)
                .addGeofences(new GeofencingRequest(Collections.singletonList(STATIONARY_REGION_ID)),
                        PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE))
                .addOnFailureListener(e -> TSLog.logger.warn(TSLog.warn("Stationary region not registered: " + e.getMessage())));
    }

    public void removeStationaryRegion() {
        monitoring = false;
        stationaryLocation = null;
        new FusedLocationClient(context).removeGeofences(Collections.singletonList(STATIONARY_REGION_ID));
    }
}
