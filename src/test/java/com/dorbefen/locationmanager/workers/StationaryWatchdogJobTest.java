package com.dorbefen.locationmanager.workers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;

import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.dorbefen.locationmanager.config.TSConfig;
import com.dorbefen.locationmanager.geofence.TSGeofenceManager;
import com.dorbefen.locationmanager.service.TrackingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StationaryWatchdogJobTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final TSConfig config = TSConfig.getInstance(app);
    private final long now = System.currentTimeMillis();

    /** Tracking in location mode, stationary at latitude 10 with the region registered. */
    private void stationary() throws Exception {
        Jobs.start();
        config.setEnabled(true);
        last(10, now - 60000);
        TrackingService.setMoving(app, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void last(double latitude, long time) {
        shadowOf(app.getSystemService(LocationManager.class))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, Jobs.fix(latitude, time));
    }

    private WorkInfo watchdog() throws Exception {
        List<WorkInfo> infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork(StationaryWatchdogJob.UNIQUE_NAME).get();
        return infos.isEmpty() ? null : infos.get(0);
    }

    @Test
    public void switchesToMovingWhenANewerFixIsClearlyOutsideTheRegion() throws Exception {
        stationary();
        last(10.01, now);

        WorkManagerTestInitHelper.getTestDriver(app).setPeriodDelayMet(watchdog().getId());
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(config.getIsMoving());
        assertFalse(TSGeofenceManager.getInstance(app).isMonitoringStationaryRegion());
    }

    @Test
    public void scheduleEnqueuesOnlyWhileTrackingInLocationMode() throws Exception {
        Jobs.start();
        StationaryWatchdogJob.schedule(app);
        config.setEnabled(true);
        config.setTrackingMode(0);
        StationaryWatchdogJob.schedule(app);
        assertNull(watchdog());
        config.setTrackingMode(TSConfig.TRACKING_MODE_LOCATION);
        StationaryWatchdogJob.schedule(app);
        assertNotNull(watchdog());
    }

    @Test
    public void runOnceCountsSpuriousOrOlderFixesAndCancelsWhenConditionsFail() throws Exception {
        stationary(); // WorkManager's first run counts 1
        for (int run = 2; run <= 3; run++) {
            last(run == 2 ? 10.0003 : 20, run == 2 ? now : now - 120000);
            assertEquals(ListenableWorker.Result.success(), StationaryWatchdogJob.runOnce(app));
            assertFalse(config.getIsMoving());
            assertEquals(run, app.getSharedPreferences(StationaryWatchdogJob.UNIQUE_NAME, Context.MODE_PRIVATE)
                    .getInt(StationaryWatchdogJob.KEY_RUN_COUNT, 0));
        }
        assertEquals(1, ShadowLog.getLogsForTag("TSLocationManager").stream()
                .filter(log -> log.msg.contains("refreshing stationary-region")).count());

        config.setEnabled(false);
        StationaryWatchdogJob.runOnce(app);
        assertEquals(WorkInfo.State.CANCELLED, watchdog().getState());
    }
}
