package com.dorbefen.locationmanager.geofence;

import static org.junit.Assert.*;

import android.location.Location;

import com.dorbefen.locationmanager.config.TSConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
        Location anchor = at(0, 5);
        // 0.0004 degrees of latitude is about 44 m; the default radius is 25 m.
        StationaryExitGuard.Verdict within = StationaryExitGuard.evaluate(config, anchor, at(0.0004, 20));
        StationaryExitGuard.Verdict outside = StationaryExitGuard.evaluate(config, anchor, at(0.0004, 15));

        assertTrue(within.spurious);
        assertFalse(outside.spurious);
        assertEquals(44.2, outside.distance, 0.5);
        assertEquals(15, outside.accuracy, 0);
        assertEquals(25, outside.radius, 0);
    }
}
