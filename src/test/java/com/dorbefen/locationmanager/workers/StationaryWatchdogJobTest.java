/*
 * Tests StationaryWatchdogJob, which is scheduled as periodic unique work once tracking is enabled
 * in location mode and the device turns stationary. A run that finds the last known fix far from
 * the stationary one switches tracking to moving and drops the stationary region. Runs that find
 * no such move keep it stationary and raise a run count kept in shared preferences. A run with
 * tracking disabled cancels the work.
 */
package com.dorbefen.locationmanager.workers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.work.*;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.dorbefen.locationmanager.config.TSConfig;
import com.dorbefen.locationmanager.geofence.TSGeofenceManager;
import com.dorbefen.locationmanager.service.TrackingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StationaryWatchdogJobTest {
    private final Application app = Jobs.start();
    private final TSConfig config = TSConfig.getInstance(app);
    private final long now = System.currentTimeMillis();

    /**
     * Enters the stationary state from a fix at latitude 10 taken a minute ago. Idling then runs
     * whatever the state change queued on the main looper.
     */
    private void stationary() {
        config.setEnabled(true);
        last(10, now - 60000);
        TrackingService.setMoving(app, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void last(double latitude, long time) {
        Jobs.lm(app).setLastKnownLocation("gps", Jobs.fix(latitude, time));
    }

    private List<WorkInfo> watchdog() throws Exception {
        return WorkManager.getInstance(app).getWorkInfosForUniqueWork(StationaryWatchdogJob.UNIQUE_NAME).get();
    }

    @Test
    public void switchesToMovingOnAMissedExit() throws Exception {
        stationary();
        // 0.01 degrees of latitude is about 1.1 km from the stationary fix.
        last(10.01, now);

        // Marks the period as elapsed so the test driver runs the periodic work now.
        WorkManagerTestInitHelper.getTestDriver(app).setPeriodDelayMet(watchdog().get(0).getId());
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(config.getIsMoving());
        assertFalse(TSGeofenceManager.getInstance(app).isMonitoringStationaryRegion());
    }

    @Test
    public void schedulesInLocationModeCountsRunsAndCancels() throws Exception {
        // Scheduling while tracking is off, and again in tracking mode 0, leaves no watchdog work.
        StationaryWatchdogJob.schedule(app);
        config.setEnabled(true);
        config.setTrackingMode(0);
        StationaryWatchdogJob.schedule(app);
        assertTrue(watchdog().isEmpty());
        config.setTrackingMode(TSConfig.TRACKING_MODE_LOCATION);
        stationary(); // schedules; WorkManager's first run counts 1
        assertEquals(WorkInfo.State.ENQUEUED, watchdog().get(0).getState());
        for (int run = 2; run <= 3; run++) {
            // Run 2 sees a fix taken now, 0.0003 degrees (about 33 m) away. Run 3 sees a far fix
            // at latitude 20 that is two minutes old, older than the stationary fix. Neither run
            // switches to moving, and each raises the stored count.
            last(run == 2 ? 10.0003 : 20, run == 2 ? now : now - 120000);
            StationaryWatchdogJob.runOnce(app);
            assertFalse(config.getIsMoving());
            assertEquals(run, app.getSharedPreferences(StationaryWatchdogJob.UNIQUE_NAME, Context.MODE_PRIVATE)
                    .getInt(StationaryWatchdogJob.KEY_RUN_COUNT, 0));
        }
        // Across these runs exactly one log line mentions refreshing.
        assertEquals(1, ShadowLog.getLogs().stream().filter(log -> log.msg.contains("refreshing")).count());

        // With tracking disabled, a run cancels the periodic work.
        config.setEnabled(false);
        StationaryWatchdogJob.runOnce(app);
        assertEquals(WorkInfo.State.CANCELLED, watchdog().get(0).getState());
    }
}
