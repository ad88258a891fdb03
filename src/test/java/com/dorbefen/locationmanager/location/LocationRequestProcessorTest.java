/*
 * Drives LocationRequestProcessor.deliver by hand for one registered request. Each fix returns
 * DELIVERED until the request completes, and the completing fix returns FINISHED. Later fixes, or
 * an unknown id, return GONE. Exactly one location event is emitted, and it carries the most
 * accurate fix seen.
 */
package com.dorbefen.locationmanager.location;

import static com.dorbefen.locationmanager.location.LocationRequestProcessor.Outcome.*;
import static com.dorbefen.locationmanager.location.LocationRequestProcessor.deliver;
import static org.junit.Assert.*;

import android.content.Context;
import android.location.Location;

import com.dorbefen.locationmanager.event.SingleLocationResult;
import com.dorbefen.locationmanager.util.TSEventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class LocationRequestProcessorTest {
    private static Location fix(float accuracy) {
        Location location = new Location("gps");
        location.setAccuracy(accuracy);
        return location;
    }

    @Test
    public void deliversUntilFinishedThenEmitsTheMostAccurate() {
        Context app = RuntimeEnvironment.getApplication();
        List<Object> emitted = new ArrayList<>();
        TSEventBus.get().on("location", emitted::add);
        // register returns the id that deliver looks the request up by.
        int id = TSLocationManager.getInstance(app).register(new SingleLocationRequest(2, 3));
        Location best = fix(5);

        assertEquals(DELIVERED, deliver(app, 2, id, fix(30)));
        assertEquals(DELIVERED, deliver(app, 2, id, best));
        // With this request the third fix finishes it. Its accuracy of 12 is larger than 5, so the
        // fix with 5 stays the best.
        assertEquals(FINISHED, deliver(app, 2, id, fix(12)));
        assertEquals(GONE, deliver(app, 2, id, fix(1)));
        // -1 was never registered, so it is treated like a request that no longer exists.
        assertEquals(GONE, deliver(app, 2, -1, fix(1)));
        assertEquals(1, emitted.size());
        // The smallest accuracy among 30, 5 and 12 wins. The fix with accuracy 1 arrived after
        // finishing and never counts.
        assertSame(best, ((SingleLocationResult) emitted.get(0)).location);
    }
}
