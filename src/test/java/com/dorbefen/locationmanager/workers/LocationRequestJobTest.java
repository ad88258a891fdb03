/*
 * Tests LocationRequestJob in two ways. Through the test WorkManager, a simulated gps fix is
 * delivered to a registered request until the job succeeds, and a location event carries that fix.
 * Run directly with a replaced fetcher, a null result and a failed task are each retried after
 * RETRY_DELAY_MS; a SecurityException then ends the work in failure and posts a
 * SecurityExceptionEvent. Stopping a running job also fails it.
 */
package com.dorbefen.locationmanager.workers;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.location.Location;
import android.os.Looper;

import androidx.work.*;
import androidx.work.testing.TestListenableWorkerBuilder;

import com.dorbefen.locationmanager.event.*;
import com.dorbefen.locationmanager.location.*;
import com.dorbefen.locationmanager.util.TSEventBus;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.greenrobot.eventbus.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.*;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class LocationRequestJobTest {
    /**
     * JUnit makes a fresh instance for each test, so each test gets its own WorkManager set-up and
     * event list.
     */
    private final Application app = Jobs.start();
    /**
     * Vector is synchronized, since events may arrive from threads other than the test's.
     */
    private final List<Object> events = new Vector<>();

    /**
     * Receives events only while registered with the default EventBus, which the second test does
     * around its run.
     */
    @Subscribe
    public void on(SecurityExceptionEvent event) { events.add(event); }

    /**
     * Builds the worker outside WorkManager with the request id as input, so the test can call
     * startWork and onStopped itself.
     */
    private LocationRequestJob job(int id) {
        return TestListenableWorkerBuilder.from(app, LocationRequestJob.class)
                .setInputData(new Data.Builder().putInt(LocationRequestJob.KEY_REQUEST_ID, id).build()).build();
    }

    @Test
    public void deliversUntilARepeatedFixFinishes() throws Exception {
        // The fix is simulated before enqueueing so the provider already has one to hand out.
        Jobs.lm(app).simulateLocation(Jobs.fix(40.4, System.currentTimeMillis()));
        int id = TSLocationManager.getInstance(app).register(new SingleLocationRequest(3, 5));
        TSEventBus.get().on("location", events::add);

        LocationRequestJob.enqueue(app, id);

        assertEquals(WorkInfo.State.SUCCEEDED, Jobs.await(app, LocationRequestJob.uniqueName(id)));
        assertEquals(40.4, ((SingleLocationResult) events.get(0)).location.getLatitude(), 0);
    }

    @Test
    public void retriesThenFailsOnSecurityExceptionOrStop() throws Exception {
        EventBus.getDefault().register(this);
        int id = TSLocationManager.getInstance(app).register(new SingleLocationRequest(4, 1));
        var calls = new AtomicInteger();
        // The static hook replaces the real fetcher. The first call completes with null, the
        // second fails with IllegalStateException, and the third throws SecurityException before
        // any task exists.
        LocationRequestJob.sFetcherForTest = (context, request, token) -> {
            var source = new TaskCompletionSource<Location>();
            int call = calls.incrementAndGet();
            if (call == 1) source.setResult(null);
            else if (call == 2) source.setException(new IllegalStateException());
            else if (call == 3) throw new SecurityException();
            return source.getTask();
        };

        var result = job(id).startWork();
        // Each round waits for the background attempt and checks the call count. It then advances
        // the looper clock by RETRY_DELAY_MS so the scheduled retry fires. After two rounds, the
        // third call throws.
        for (int expected = 1; expected <= 2; expected++) {
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(expected, calls.get());
            shadowOf(Looper.getMainLooper()).idleFor(LocationRequestJob.RETRY_DELAY_MS, MILLISECONDS);
        }
        assertEquals(ListenableWorker.Result.failure(), result.get());
        // The event's action is 4, the first argument the request was registered with.
        assertEquals(4, ((SecurityExceptionEvent) events.get(0)).action);

        // A second job is stopped right after it starts; its future still resolves, to failure.
        var stopped = job(id);
        result = stopped.startWork();
        stopped.onStopped();
        assertEquals(ListenableWorker.Result.failure(), result.get());
        // The hook and the subscription are static, so both are reset to keep them from reaching
        // other tests.
        LocationRequestJob.sFetcherForTest = null;
        EventBus.getDefault().unregister(this);
    }
}
