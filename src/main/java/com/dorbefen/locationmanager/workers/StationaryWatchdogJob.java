/*
 * Checks, periodically, whether the device has left its stationary spot without a region exit
 * event. The check runs only while tracking is enabled in location mode, the device is not moving,
 * a stationary anchor exists and its region is being monitored; it then compares the last known
 * location with the anchor and switches TrackingService to moving when StationaryExitGuard finds a
 * real exit. runOnce holds all of the decision logic and can be called without a worker instance;
 * it cancels the periodic work itself once those conditions no longer hold. schedule and cancel
 * share one unique work name, and static test hooks can replace the location lookup and the
 * scheduler.
 */
package com.dorbefen.locationmanager.workers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Tasks;
import com.dorbefen.locationmanager.config.TSConfig;
import com.dorbefen.locationmanager.geofence.StationaryExitGuard;
import com.dorbefen.locationmanager.geofence.TSGeofenceManager;
import com.dorbefen.locationmanager.location.LocationAuthorization;
import com.dorbefen.locationmanager.logger.TSLog;
import com.dorbefen.locationmanager.service.TrackingService;

import java.util.concurrent.TimeUnit;

/**
 * Periodic anchor-watchdog. Every {@link #INTERVAL_MINUTES} it compares the last known location
 * against the stationary anchor and, if the device has clearly moved, switches the
 * {@link TrackingService} to moving — the backstop for a missed stationary EXIT.
 *
 * <p>On runs without a detected exit it counts runs and re-registers the stationary region every
 * {@link #RE_REGISTER_EVERY_N}-th run.
 */
public class StationaryWatchdogJob extends Worker {

  /**
   * Also used as the SharedPreferences file name for the run counter.
   */
  public static final String UNIQUE_NAME = "TSStationaryWatchdog";

  public static final String WATCHDOG_WORK_NAME = UNIQUE_NAME;
  /** Repeat interval of the periodic work. */
  public static final long INTERVAL_MINUTES = 30;
  /** Flex window: fire anywhere in the last 10 minutes of each 30-min period. */
  public static final long FLEX_MINUTES = 10;

  public static final String KEY_RUN_COUNT = "runCount";
  /** Timeout for fetching the last known location. */
  public static final long LAST_LOCATION_TIMEOUT_SECONDS = 5L;

  // ---- Test seams ----
  public interface LastKnownProvider { Location get(Context ctx); }
  /**
   * One hook replaces both scheduling and cancelling.
   */
  public interface Scheduler { void schedule(Context ctx); void cancel(Context ctx); }

  public static LastKnownProvider sLastKnownForTest;
  public static Scheduler sSchedulerForTest;

  public StationaryWatchdogJob(@NonNull Context context, @NonNull WorkerParameters workerParams) {
    super(context, workerParams);
  }

  @NonNull
  @Override
  public ListenableWorker.Result doWork() {
    // doWork runs on WorkManager's background executor, which allows the blocking Tasks.await
    // inside runOnce; that call is not permitted on the main thread.
    return runOnce(getApplicationContext());
  }

  @Nullable
  @SuppressLint("MissingPermission")
  public static Location getLastKnownLocation(Context ctx) {
    LastKnownProvider override = sLastKnownForTest;
    // The test provider skips the permission check entirely.
    if (override != null) return override.get(ctx);
    // Without permission the result is null, which runOnce treats as "no newer fix" and answers
    // with a periodic refresh.
    if (!LocationAuthorization.hasPermission(ctx)) return null;
    try {
      FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(ctx);
      // Blocks for at most 5 s; a timeout, task failure or interruption is caught below and
      // becomes null.
      return Tasks.await(client.getLastLocation(), LAST_LOCATION_TIMEOUT_SECONDS, TimeUnit.SECONDS);
    } catch (Exception e) {
      TSLog.logger.warn(TSLog.warn("Stationary watchdog getLastLocation failed: " + e.getMessage()));
      return null;
    }
  }

  public static void cancel(Context ctx) {
    Scheduler override = sSchedulerForTest;
    if (override != null) { override.cancel(ctx); return; }
    try {
      // Throwable is caught so that a WorkManager failure, for example one that is not
      // initialised, only logs a warning.
      WorkManager.getInstance(ctx.getApplicationContext()).cancelUniqueWork(UNIQUE_NAME);
    } catch (Throwable t) {
      TSLog.logger.warn(TSLog.warn("Failed to cancel stationary watchdog: " + t.getMessage()));
    }
  }

  public static ListenableWorker.Result runOnce(Context context) {
    TSConfig config = TSConfig.getInstance(context);
    TSGeofenceManager geofenceManager = TSGeofenceManager.getInstance(context);

    Location anchor = geofenceManager.getStationaryLocation();
    // All five conditions must hold. If the config already says the device is moving, this run
    // cancels the watchdog and returns success, and schedule must be called again to restart it.
    boolean shouldRun = config.getEnabled()
      && config.isLocationTrackingMode()
      && !config.getIsMoving()
      && anchor != null
      && geofenceManager.isMonitoringStationaryRegion();

    if (!shouldRun) {
      cancel(context);
      return ListenableWorker.Result.success();
    }

    Location current = getLastKnownLocation(context);
    // Only a fix strictly newer than the anchor can show movement; a fix with the same timestamp
    // counts as not newer.
    if (current == null || current.getTime() <= anchor.getTime()) {
      return periodicRefresh(context, geofenceManager);
    }

    StationaryExitGuard.Verdict verdict =
      StationaryExitGuard.evaluate(config, anchor, current);
    if (verdict.spurious) {
      // Spurious move: not a missed EXIT, so continue with the periodic refresh.
      return periodicRefresh(context, geofenceManager);
    }

    StringBuilder sb = new StringBuilder();
    sb.append(TSLog.header("Stationary watchdog detected missed EXIT"));
    sb.append(TSLog.boxRow("distance=" + verdict.distance
      + "m, accuracy=" + verdict.accuracy + "m, radius=" + verdict.radius + "m"));
    sb.append(TSLog.boxRow("📍 Anchor=" + anchor));
    sb.append(TSLog.boxRow("📍 LastKnown=" + current));
    sb.append("\u255a\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550");
    TSLog.logger.warn(sb.toString());

    // No run is counted on this path; periodicRefresh is only reached when no exit is detected.
    TrackingService.setMoving(context, true);
    return ListenableWorker.Result.success();
  }

  /** Re-register the stationary region on every N-th watchdog run. */
  public static final int RE_REGISTER_EVERY_N = 2;

  /**
   * Counts watchdog runs and re-registers the stationary region every
   * {@link #RE_REGISTER_EVERY_N}-th run.
   */
  private static ListenableWorker.Result periodicRefresh(Context context,
                                                  TSGeofenceManager geofenceManager) {
    SharedPreferences prefs = context.getSharedPreferences(UNIQUE_NAME, Context.MODE_PRIVATE);
    // Example: a stored 3 becomes runCount 4, and 4 % 2 == 0 triggers a re-registration; a stored
    // 4 becomes 5, which does not. apply writes to disk asynchronously.
    int runCount = prefs.getInt(KEY_RUN_COUNT, 0) + 1;
    prefs.edit()
      .putInt(KEY_RUN_COUNT, runCount)
      .apply();

    if (runCount % RE_REGISTER_EVERY_N == 0) {
      TSLog.logger.debug(TSLog.info("Stationary watchdog: refreshing stationary-region registration"));
      geofenceManager.reRegisterStationaryRegion();
    }

    return ListenableWorker.Result.success();
  }

  /**
   * Schedules the watchdog with WorkManager when tracking is enabled in location mode. Existing
   * work with the same name is kept.
   */
  public static void schedule(Context context) {
    TSConfig config = TSConfig.getInstance(context.getApplicationContext());
    // This check runs before the test hook, so test schedulers are also skipped when tracking is
    // off.
    if (!config.getEnabled() || !config.isLocationTrackingMode()) {
      return;
    }

    Scheduler override = sSchedulerForTest;
    if (override != null) { override.schedule(context); return; }
    try {
      // With a 30-minute period and a 10-minute flex, each run may fire anywhere between minutes
      // 20 and 30 of its period.
      PeriodicWorkRequest request =
        new PeriodicWorkRequest.Builder(
          StationaryWatchdogJob.class,
          INTERVAL_MINUTES, TimeUnit.MINUTES,
          FLEX_MINUTES, TimeUnit.MINUTES)
          .build();
      WorkManager manager = WorkManager.getInstance(context.getApplicationContext());
      // KEEP leaves existing work and its timing untouched on repeated schedule calls; a new
      // request only takes effect after cancel has removed the old one.
      manager.enqueueUniquePeriodicWork(
        UNIQUE_NAME,
        ExistingPeriodicWorkPolicy.KEEP,
        request);
    } catch (Throwable t) {
      TSLog.logger.warn(TSLog.warn("Failed to schedule stationary watchdog: " + t.getMessage()));
    }
  }
}
