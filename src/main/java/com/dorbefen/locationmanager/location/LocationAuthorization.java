/*
 * Checks whether the app holds fine or coarse location permission, and from that whether expedited
 * work may run.
 */
package com.dorbefen.locationmanager.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public final class LocationAuthorization {
    public static boolean hasPermission(Context context) {
        return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /** Below API 31 expedited work runs in the location foreground service, which needs the permission. */
    public static boolean canRunExpeditedWork(Context context) {
        // From API 31 the answer is true without checking permissions; below it, either location
        // permission is enough.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S || hasPermission(context);
    }
}
