package com.dorbefen.locationmanager.geofence;

import android.location.Location;

import com.dorbefen.locationmanager.config.TSConfig;

/** Tells a real exit from the stationary region apart from a fix that only wanders within its accuracy. */
public final class StationaryExitGuard {
    public static final class Verdict {
        public final boolean spurious;
        public final float distance;
        public final float accuracy;
        public final float radius;

        Verdict(boolean spurious, float distance, float accuracy, float radius) {
            this.spurious = spurious;
            this.distance = distance;
            this.accuracy = accuracy;
            this.radius = radius;
        }
    }

    /** Spurious while the distance from the anchor lies within the radius plus the fix's accuracy. */
    public static Verdict evaluate(TSConfig config, Location anchor, Location current) {
        float distance = anchor.distanceTo(current);
        float accuracy = current.getAccuracy();
        float radius = config.getStationaryRadius();
        return new Verdict(distance <= radius + accuracy, distance, accuracy, radius);
    }
}
