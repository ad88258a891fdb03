/*
 * Sets up a Robolectric device for the worker tests. start installs a test WorkManager that runs
 * work synchronously, grants fine location and enables the gps provider; it must run before
 * anything is enqueued. lm exposes the shadow LocationManager, fix builds gps fixes, and await
 * polls a unique work chain until it finishes.
 */
package com.dorbefen.locationmanager.workers;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.*;
import android.os.Looper;

import androidx.work.*;
import androidx.work.testing.*;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

/** Test device and WorkManager set-up, shared by the worker tests and the README example. */
public final class Jobs {
    public static Application start() {
        Application app = RuntimeEnvironment.getApplication();
        // SynchronousExecutor runs WorkManager's tasks on the thread that submits them.
        WorkManagerTestInitHelper.initializeTestWorkManager(app,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        lm(app).setProviderEnabled("gps", true);
        return app;
    }

    public static ShadowLocationManager lm(Application app) {
        return shadowOf(app.getSystemService(LocationManager.class));
    }

    public static Location fix(double latitude, long time) {
        Location location = new Location("gps");
        location.setLatitude(latitude);
        location.setAccuracy(10);
        // Every fix reports accuracy 10 and carries the caller's wall-clock time, so tests set a
        // fix's age through the time argument.
        location.setTime(time);
        location.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        return location;
    }

    public static WorkInfo.State await(Application app, String uniqueName) throws Exception {
        // Polls at most 200 times with 50 ms sleeps, about 10 s in all. Each round idles the main
        // looper so callbacks posted there run. It returns the first WorkInfo's state once that
        // work has finished, or null if time runs out.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            var info = WorkManager.getInstance(app).getWorkInfosForUniqueWork(uniqueName).get();
            if (!info.isEmpty() && info.get(0).getState().isFinished()) return info.get(0).getState();
            Thread.sleep(50);
        }
        return null;
    }
}
