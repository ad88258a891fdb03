package com.dorbefen.locationmanager.workers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.testing.TestListenableWorkerBuilder;

import com.dorbefen.locationmanager.event.SecurityExceptionEvent;
import com.dorbefen.locationmanager.event.SingleLocationResult;
import com.dorbefen.locationmanager.location.SingleLocationRequest;
import com.dorbefen.locationmanager.location.TSLocationManager;
import com.dorbefen.locationmanager.util.TSEventBus;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.ListenableFuture;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class LocationRequestJobTest {
    private final List<Object> events = new CopyOnWriteArrayList<>();

    @Subscribe
    public void onSecurityException(SecurityExceptionEvent event) { events.add(event); }

    @After
    public void tearDown() {
        LocationRequestJob.sFetcherForTest = null;
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }

    @Test
    public void deliversFixesUntilARepeatedFixFinishesTheRequest() throws Exception {
        Application app = Jobs.start();
        Location fix = Jobs.fix(40.4, System.currentTimeMillis());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);
        SingleLocationRequest request = new SingleLocationRequest(3, 5);
        int id = TSLocationManager.getInstance(app).register(request);
        TSEventBus.get().on("location", events::add);

        LocationRequestJob.enqueue(app, id);

        assertEquals(WorkInfo.State.SUCCEEDED, Jobs.await(app, LocationRequestJob.uniqueName(id)).getState());
        assertTrue(request.isFinished());
        SingleLocationResult result = (SingleLocationResult) events.get(0);
        assertEquals(3, result.action);
        assertEquals(40.4, result.location.getLatitude(), 0);
    }

    @Test
    public void retriesANullFixAndAFailureThenFailsOnSecurityExceptionOrStop() throws Exception {
        Application app = Jobs.start();
        EventBus.getDefault().register(this);
        int id = TSLocationManager.getInstance(app).register(new SingleLocationRequest(4, 1));
        AtomicInteger calls = new AtomicInteger();
        LocationRequestJob.sFetcherForTest = (context, request, token) -> {
            TaskCompletionSource<Location> source = new TaskCompletionSource<>();
            switch (calls.incrementAndGet()) {
                case 1: source.setResult(null); break;
                case 2: source.setException(new IllegalStateException("no fix")); break;
                default: throw new SecurityException("denied");
            }
            return source.getTask();
        };
        LocationRequestJob job = TestListenableWorkerBuilder.from(app, LocationRequestJob.class)
                .setInputData(new Data.Builder().putInt(LocationRequestJob.KEY_REQUEST_ID, id).build()).build();

        ListenableFuture<ListenableWorker.Result> result = job.startWork();
        for (int expected = 1; expected <= 2; expected++) {
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(expected, calls.get());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(LocationRequestJob.RETRY_DELAY_MS));
        }
        assertEquals(ListenableWorker.Result.failure(), result.get());
        assertEquals(4, ((SecurityExceptionEvent) events.get(0)).action);

        LocationRequestJob.sFetcherForTest = (context, request, token) -> new TaskCompletionSource<Location>().getTask();
        LocationRequestJob stopped = TestListenableWorkerBuilder.from(app, LocationRequestJob.class)
                .setInputData(new Data.Builder().putInt(LocationRequestJob.KEY_REQUEST_ID, id).build()).build();
        result = stopped.startWork();
        stopped.onStopped();
        assertEquals(ListenableWorker.Result.failure(), result.get());
        assertTrue(stopped.cancelSignal.getToken().isCancellationRequested());
    }
}
