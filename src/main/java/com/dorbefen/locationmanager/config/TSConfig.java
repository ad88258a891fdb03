/*
 * Reads and writes tracking flags in the app-private preferences file named TSConfig. getInstance
 * builds a new wrapper on each call, but all wrappers open the same file, so they share state
 * through it.
 */
package com.dorbefen.locationmanager.config;

import android.content.Context;
import android.content.SharedPreferences;

/** SDK state kept in SharedPreferences: tracking on, its mode, moving or stationary, stationary radius. */
public final class TSConfig {
    public static final int TRACKING_MODE_LOCATION = 1;
    private final SharedPreferences prefs;

    private TSConfig(Context context) { prefs = context.getSharedPreferences("TSConfig", Context.MODE_PRIVATE); }

    public static TSConfig getInstance(Context context) { return new TSConfig(context.getApplicationContext()); }

    public boolean getEnabled() { return prefs.getBoolean("enabled", false); }
    /**
     * A missing trackingMode key counts as location mode, because the default equals
     * TRACKING_MODE_LOCATION.
     */
    public boolean isLocationTrackingMode() { return prefs.getInt("trackingMode", TRACKING_MODE_LOCATION) == TRACKING_MODE_LOCATION; }
    public boolean getIsMoving() { return prefs.getBoolean("isMoving", false); }
    public float getStationaryRadius() { return prefs.getFloat("stationaryRadius", 25f); }

    /**
     * apply updates the in-memory copy at once and writes to disk later, so a get right after sees
     * the new value.
     */
    public void setEnabled(boolean enabled) { prefs.edit().putBoolean("enabled", enabled).apply(); }
    public void setTrackingMode(int mode) { prefs.edit().putInt("trackingMode", mode).apply(); }
    public void setIsMoving(boolean moving) { prefs.edit().putBoolean("isMoving", moving).apply(); }
}
