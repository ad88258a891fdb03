package com.dorbefen.locationmanager.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;

public final class LocationRequestProcessor {
    public enum Outcome { DELIVERED, FINISHED, GONE }

    /** High accuracy (100) while precise location is granted, else balanced (102). */
    public static int resolvePriority(Context context) {
        return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED ? 100 : 102;
    }

    /** Hands the fix to the request: DELIVERED while it still wants fixes. */
    public static Outcome deliver(Context context, int action, int requestId, Location location) {
        SingleLocationRequest request = TSLocationManager.getInstance(context).getRequest(requestId);
        if (request == null || request.isFinished()) return Outcome.GONE;
        request.onLocation(location);
        return request.isFinished() ? Outcome.FINISHED : Outcome.DELIVERED;
    }
}
