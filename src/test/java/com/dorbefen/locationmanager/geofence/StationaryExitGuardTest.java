/*
 * Checks the rule by which StationaryExitGuard.evaluate calls a move spurious, using the app's
 * default config. A move counts as spurious while the distance between the stationary fix and the
 * new fix does not exceed the radius plus the reported accuracy.
 */
package com.dorbefen.locationmanager.geofence;

import static org.junit.Assert.*;

import android.location.Location;

import com.dorbefen.locationmanager.config.TSConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class StationaryExitGuardTest {
    private static Location at(double latitude, float accuracy) {
        Location location = new Location("gps");
        location.setLatitude(latitude);
        location.setAccuracy(accuracy);
        return location;
    }

    @Test
    public void aMoveIsSpuriousWithinTheRadiusPlusTheFixAccuracy() {
        TSConfig config = TSConfig.getInstance(RuntimeEnvironment.getApplication());
        // 0.0004 degrees of latitude is 44 m; the default radius is 25 m.
        assertTrue(StationaryExitGuard.evaluate(config, at(0, 5), at(0.0004, 20)).spurious);
        // With accuracy 15 the limit is 25 + 15 = 40 m, below the 44.2 m moved, so the exit counts
        // as real. With accuracy 20 the limit is 45 m, and the move is spurious.
        StationaryExitGuard.Verdict outside = StationaryExitGuard.evaluate(config, at(0, 5), at(0.0004, 15));
        assertFalse(outside.spurious);
        // The verdict exposes the distance, accuracy and radius it used. Their sum of 84.2 (within
        // 0.5) shows the accuracy counted is the new fix's 15, not the first fix's 5.
        assertEquals(44.2 + 15 + 25, outside.distance + outside.accuracy + outside.radius, 0.5);
    }
}
