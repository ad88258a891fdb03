/*
 * Tests SingleLocationJob through its singleLocation events. A job enqueued with id 7 and action 9
 * runs under the unique name single-location:7. It emits one result that carries that action and
 * the simulated fix. fallbackToLastLocation emits the last known fix only while that fix's age is
 * within the given limit.
 */
package com.dorbefen.locationmanager.workers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.work.*;
import androidx.work.testing.TestListenableWorkerBuilder;

import com.dorbefen.locationmanager.event.SingleLocationResult;
import com.dorbefen.locationmanager.util.TSEventBus;
import com.google.android.gms.location.LocationServices;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class SingleLocationJobTest {
    private final Application app = Jobs.start();
    private final List<SingleLocationResult> results = new Vector<>();

    /**
     * Registered before each test, so every emitted result, including those with a null location,
     * is collected in order.
     */
    @Before
    public void listen() { TSEventBus.get().on("singleLocation", e -> results.add((SingleLocationResult) e)); }

    @Test
    public void emitsTheCurrentFix() throws Exception {
        Jobs.lm(app).simulateLocation(Jobs.fix(51.5, System.currentTimeMillis()));

        SingleLocationJob.enqueue(app, 7, new Data.Builder().putInt(SingleLocationJob.KEY_ACTION, 9).build());

        assertEquals(WorkInfo.State.SUCCEEDED, Jobs.await(app, "single-location:7"));
        assertEquals(1, results.size());
        assertEquals(9, results.get(0).action);
        assertEquals(51.5, results.get(0).location.getLatitude(), 0);
    }

    @Test
    public void fallsBackToALastKnownFixWithinTheAgeLimit() {
        var job = TestListenableWorkerBuilder.from(app, SingleLocationJob.class).build();
        long limit = SingleLocationJob.DEFAULT_FALLBACK_MAX_AGE_MS;
        // Each row holds a fix age and a limit. An age 1 s under the default limit yields the fix,
        // and 1 s over yields a null location. An age of 0 against a limit of 0 also yields null.
        for (long[] ageAndLimit : new long[][] {{limit - 1000, limit}, {limit + 1000, limit}, {0, 0}}) {
            Jobs.lm(app).setLastKnownLocation("gps", Jobs.fix(48.8, System.currentTimeMillis() - ageAndLimit[0]));
            // The third argument is the age limit; the fix's age comes from the time Jobs.fix
            // stamped on it.
            job.fallbackToLastLocation(LocationServices.getFusedLocationProviderClient(app), 1, ageAndLimit[1], Data.EMPTY);
            // Idling lets the last-location task's listener emit before the next row replaces the
            // fix.
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(48.8, results.get(0).location.getLatitude(), 0);
        assertNull(results.get(1).location);
        assertNull(results.get(2).location);
    }
}
