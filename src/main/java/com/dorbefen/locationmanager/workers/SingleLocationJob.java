/*
 * Fetches one location through the fused provider for an action code and publishes it as a
 * "singleLocation" event, falling back to the last known location when the current fetch gives
 * nothing. enqueue stores the action plus optional caller extras as input data and replaces
 * earlier work for the same action. Request parameters are read from the input data, with class
 * defaults. A null fix, a failed task or a SecurityException each lead to fallbackToLastLocation,
 * which accepts the last location only if it is no older than fallbackMaxAgeMs. The fetch outcomes
 * end in emitResult, which posts one event and completes the work with success; finishWork's flag
 * keeps a later onStopped from overriding that result.
 */
package com.dorbefen.locationmanager.workers;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.content.Context;
import android.location.Location;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ForegroundInfo;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.common.util.concurrent.ListenableFuture;
import com.dorbefen.locationmanager.internal.ForegroundNotification;
import com.dorbefen.locationmanager.event.SingleLocationResult;
import com.dorbefen.locationmanager.location.LocationAuthorization;
import com.dorbefen.locationmanager.location.TSLocationManager;
import com.dorbefen.locationmanager.logger.TSLog;
import com.dorbefen.locationmanager.util.TSEventBus;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleLocationJob extends ListenableWorker {
    /**
     * The action code also forms the unique work name, so there is at most one live job per
     * action.
     */
    public static final String KEY_ACTION = "action";

    public static final String KEY_PRIORITY = "priority";
    public static final int DEFAULT_PRIORITY = 100;

    public static final String KEY_GRANULARITY = "granularity";
    public static final int DEFAULT_GRANULARITY = 2;

    public static final String KEY_MAX_UPDATE_AGE_MS = "maxUpdateAgeMs";
    /**
     * With 0, getCurrentLocation must compute a fresh fix and may not return a cached one.
     */
    public static final long DEFAULT_MAX_UPDATE_AGE_MS = 0L;

    public static final String KEY_DURATION_MS = "durationMs";
    /**
     * Caller-chosen limit for the getCurrentLocation call; the default is 30 s.
     */
    public static final long DEFAULT_DURATION_MS = 30000L;

    /** Maximum age of a last-known location accepted as fallback. */
    public static final String KEY_FALLBACK_MAX_AGE_MS = "fallbackMaxAgeMs";
    /**
     * With the default of 60000, a last known location more than 60 s old is rejected and a null
     * location is emitted instead.
     */
    public static final long DEFAULT_FALLBACK_MAX_AGE_MS = 60000L;

    /**
     * Guards finishWork so the first result wins, whether it comes from emitResult or from
     * onStopped.
     */
    public final AtomicBoolean finished = new AtomicBoolean(false);
    /**
     * onStopped cancels this token to end the getCurrentLocation call that is in flight.
     */
    public final CancellationTokenSource cancelSignal = new CancellationTokenSource();

    /**
     * Set in startWork before requestLocation runs; finishWork completes nothing while it is null.
     */
    public CallbackToFutureAdapter.Completer completer;

    public static void enqueue(Context context, int action, Data extras) {
        // Example: action 3 maps to "single-location:3", and a second enqueue for 3 replaces the
        // first job.
        String uniqueName = "single-location:" + action;
        WorkManager.getInstance(context)
                .enqueueUniqueWork(uniqueName, ExistingWorkPolicy.REPLACE, buildWorkRequest(context, action, extras));
    }

    public static OneTimeWorkRequest buildWorkRequest(Context context, int action,
                                                   Data extras) {
        Data.Builder data = new Data.Builder()
                .putInt(KEY_ACTION, action);
        if (extras != null) {
            // Extras are added after the action, so they override any key they share with it,
            // including action itself. Extras are also how callers set priority, granularity, ages
            // and duration, because requestLocation reads them from the same input data.
            data.putAll(extras);
        }
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(SingleLocationJob.class)
                .setInputData(data.build());

        if (LocationAuthorization.canRunExpeditedWork(context)) {
            builder.setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST);
        }
        return builder.build();
    }

    public SingleLocationJob(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public ListenableFuture getForegroundInfoAsync() {
        Notification notification = ForegroundNotification.build(getApplicationContext());
        return CallbackToFutureAdapter.getFuture(resolver -> {
            resolver.set(new ForegroundInfo(
                    9942585, notification));
            return "SingleLocationJob.getForegroundInfoAsync";
        });
    }

    @Override
    public void onStopped() {
        super.onStopped();
        cancelSignal.cancel();
        // This job posts no handler callbacks, so cancelling the token and failing the work is all
        // that stopping needs.
        finishWork(ListenableWorker.Result.failure());
    }

    @Override
    public ListenableFuture startWork() {
        return CallbackToFutureAdapter.getFuture(resolver -> {
            // The completer is captured before requestLocation runs, so a finish from any listener
            // can complete the future.
            completer = resolver;
            requestLocation();
            return "[SingleLocationJob action="
                    + getInputData().getInt(KEY_ACTION, 0)
                    + " workId=" + getId() + "]";
        });
    }

    @SuppressLint("MissingPermission")
    public final void requestLocation() {
        Data data = getInputData();
        int action = data.getInt(KEY_ACTION, 0);
        // A value <= 0 disables the last-known-location fallback.
        long fallbackMaxAgeMs = data.getLong(KEY_FALLBACK_MAX_AGE_MS, DEFAULT_FALLBACK_MAX_AGE_MS);

        CurrentLocationRequest request = new CurrentLocationRequest.Builder()
                .setPriority(data.getInt(KEY_PRIORITY, DEFAULT_PRIORITY))
                .setGranularity(data.getInt(KEY_GRANULARITY, DEFAULT_GRANULARITY))
                .setMaxUpdateAgeMillis(data.getLong(KEY_MAX_UPDATE_AGE_MS, DEFAULT_MAX_UPDATE_AGE_MS))
                .setDurationMillis(data.getLong(KEY_DURATION_MS, DEFAULT_DURATION_MS))
                .build();

        FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(getApplicationContext());

        try {
            Task<Location> task = client
                    .getCurrentLocation(request, cancelSignal.getToken());
            // These listeners take no executor, so they run on the main thread.
            task.addOnSuccessListener(location -> {
                if (location != null) {
                    emitResult(action, location, data);
                } else {
                    // A null fix is handled the same way as a failure: the last known location is
                    // tried next.
                    fallbackToLastLocation(client, action, fallbackMaxAgeMs, data);
                }
            }).addOnFailureListener(failure -> {
                TSLog.logger.warn(TSLog.warn("SingleLocationJob: getCurrentLocation failure: " + failure.getMessage()));
                fallbackToLastLocation(client, action, fallbackMaxAgeMs, data);
            });
        } catch (SecurityException e) {
            TSLog.logger.error(TSLog.error("SingleLocationJob SecurityException: " + e.getMessage()));
            // A SecurityException does not end the job here. It goes to the fallback, whose own
            // SecurityException handler emits a null location.
            fallbackToLastLocation(client, action, fallbackMaxAgeMs, data);
        }
    }

    @SuppressLint("MissingPermission")
    public final void fallbackToLastLocation(FusedLocationProviderClient client, int action,
                                         long fallbackMaxAgeMs, Data data) {
        // Fallback disabled: emit a null location without consulting the last known location.
        if (fallbackMaxAgeMs <= 0) {
            TSLog.logger.warn(TSLog.warn("SingleLocationJob: fallback disabled; emitting null location"));
            emitResult(action, null, data);
            return;
        }
        try {
            client
                    .getLastLocation()
                    .addOnSuccessListener(last -> {
                        // A null last location still produces an event, with a null location, so
                        // every fallback ends in emitResult.
                        if (last == null) {
                            TSLog.logger.warn(TSLog.warn("SingleLocationJob: getLastLocation null"));
                            emitResult(action, null, data);
                            return;
                        }
                        // Age is measured against the wall clock. Example: now 1000000 and fix
                        // time 930000 give an age of 70000 ms, which is over the 60000 default, so
                        // the location is rejected; the log shows 70s > 60s because integer
                        // division truncates.
                        long ageMs = System.currentTimeMillis() - last.getTime();
                        if (ageMs > fallbackMaxAgeMs) {
                            TSLog.logger.warn(TSLog.warn(
                                "SingleLocationJob: getLastLocation stale (age=" + (ageMs / 1000) + "s > " + (fallbackMaxAgeMs / 1000) + "s)"));
                            emitResult(action, null, data);
                            return;
                        }
                        emitResult(action, last, data);
                    })
                    .addOnFailureListener(e -> {
                        TSLog.logger.error(TSLog.error("SingleLocationJob: getLastLocation failure: " + e.getMessage()));
                        emitResult(action, null, data);
                    });
        } catch (SecurityException e) {
            TSLog.logger.error(TSLog.error("SingleLocationJob: getLastLocation SecurityException: " + e.getMessage()));
            emitResult(action, null, data);
        }
    }

    public final void emitResult(int action, Location location, Data data) {
        TSLocationManager.materializeExtras(location);
        // The event carries the action, the location (which may be null) and the full input data,
        // so subscribers can see the caller's extras.
        TSEventBus.get().emit(
                "singleLocation",
                new SingleLocationResult(action, location, data)
        );
        // The work is marked success even when the location is null; subscribers recognise a miss
        // by the null location in the event.
        finishWork(ListenableWorker.Result.success());
    }

    public final void finishWork(ListenableWorker.Result result) {
        // Only the caller that flips the flag sets the result; a later onStopped or a second emit
        // does nothing.
        if (finished.compareAndSet(false, true) && completer != null) {
            try {
                completer.set(result);
            } catch (Throwable ignored) {
                // completer may already be completed
            }
        }
    }
}
