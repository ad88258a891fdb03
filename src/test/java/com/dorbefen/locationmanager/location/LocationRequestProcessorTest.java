package com.dorbefen.locationmanager.location;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;

import com.dorbefen.locationmanager.event.SingleLocationResult;
import com.dorbefen.locationmanager.location.LocationRequestProcessor.Outcome;
import com.dorbefen.locationmanager.util.TSEventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LocationRequestProcessorTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static Location fix(float accuracy) {
        Location location = new Location("gps");
        location.setAccuracy(accuracy);
        return location;
    }

    @Test
    public void deliversUntilTheRequestHasItsFixesThenEmitsTheMostAccurate() {
        List<Object> emitted = new ArrayList<>();
        TSEventBus.get().on("location", emitted::add);
        int id = TSLocationManager.getInstance(app).register(new SingleLocationRequest(2, 3));
        Location best = fix(5);

        assertEquals(Outcome.DELIVERED, LocationRequestProcessor.deliver(app, 2, id, fix(30)));
        assertEquals(Outcome.DELIVERED, LocationRequestProcessor.deliver(app, 2, id, best));
        assertEquals(Outcome.FINISHED, LocationRequestProcessor.deliver(app, 2, id, fix(12)));
        assertEquals(Outcome.GONE, LocationRequestProcessor.deliver(app, 2, id, fix(1)));
        assertEquals(Outcome.GONE, LocationRequestProcessor.deliver(app, 2, -1, fix(1)));
        assertEquals(1, emitted.size());
        assertSame(best, ((SingleLocationResult) emitted.get(0)).location);
    }

    @Test
    public void priorityIsHighAccuracyOnlyWithPreciseLocation() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        assertEquals(102, LocationRequestProcessor.resolvePriority(app));
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        assertEquals(100, LocationRequestProcessor.resolvePriority(app));
    }
}
