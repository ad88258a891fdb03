/*
 * Runs a WorkManager job that keeps asking for a current location fix and hands each new fix to
 * LocationRequestProcessor until the pending request named by requestId is finished. The fix comes
 * from the fused location provider, or from a fake fetcher that tests can install. enqueue builds
 * a one-time work request that carries the id and replaces earlier work under the same unique
 * name. startWork stores the completer and calls requestLocation. Its task listeners run on
 * BackgroundGeolocation's thread pool and either loop back into requestLocation, post a delayed
 * retry on the main-thread handler, or call finishWork. The finished flag lets the future be
 * completed once, from a result, an error or onStopped; onStopped also cancels the fetch in
 * progress and any pending retries.
 */
package com.dorbefen.locationmanager.workers;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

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
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.common.util.concurrent.ListenableFuture;
import com.dorbefen.locationmanager.internal.ForegroundNotification;
import com.dorbefen.locationmanager.adapter.BackgroundGeolocation;
import com.dorbefen.locationmanager.event.SecurityExceptionEvent;
import com.dorbefen.locationmanager.location.LocationAuthorization;
import com.dorbefen.locationmanager.location.LocationRequestProcessor;
import com.dorbefen.locationmanager.location.SingleLocationRequest;
import com.dorbefen.locationmanager.location.TSLocationManager;
import com.dorbefen.locationmanager.logger.TSLog;

import org.greenrobot.eventbus.EventBus;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Worker that fetches locations for a pending {@link SingleLocationRequest}.
 */
public class LocationRequestJob extends ListenableWorker {

    /**
     * requestLocation reads this input-data key with a default of 0, so work enqueued without it
     * looks up request id 0.
     */
    public static final String KEY_REQUEST_ID = "requestId";

    /** Duration limit for each {@code getCurrentLocation} call. */
    public static final long DEFAULT_TIMEOUT_MS = 30000;

    /** Delay before requesting again after a null fix or a failed {@code getCurrentLocation}. */
    public static final long RETRY_DELAY_MS = 2000;

    /** Test seam around {@code getCurrentLocation}. */
    public interface LocationFetcher {
        /**
         * The fetcher receives the job's own cancellation token, so stopping the worker reaches a
         * fake fetch the same way it reaches the real one.
         */
        Task<Location> fetch(Context context, CurrentLocationRequest request,
                  CancellationToken cancellationToken);
    }

    /**
     * Volatile so that a fetcher set from a test thread is seen by the worker and pool threads;
     * fetchLocation reads it once per call.
     */
    public static volatile LocationFetcher sFetcherForTest;

    /**
     * Success, failure and stop paths can run on the main thread, the thread pool or WorkManager's
     * thread; this flag makes only the first of them set the result.
     */
    public final AtomicBoolean finished = new AtomicBoolean(false);
    /**
     * There is one source per job instance, and its token goes into every getCurrentLocation call,
     * so a single cancel in onStopped ends whichever fetch is in flight.
     */
    public final CancellationTokenSource cancelSignal = new CancellationTokenSource();
    /**
     * Delayed retries are posted here so that onStopped can drop all of them with one
     * removeCallbacksAndMessages call.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Assigned inside startWork before the first requestLocation; finishWork does not complete
     * anything while this is null.
     */
    public CallbackToFutureAdapter.Completer completer;
    /**
     * ElapsedRealtimeNanos of the last received fix, used to detect the same fix being returned twice.
     */
    public volatile long lastElapsedRealtimeNanos = Long.MIN_VALUE;

    /** Enqueues a location request, replacing any pending work for the same requestId. */
    public static void enqueue(Context context, int requestId) {
        // Example: enqueue(ctx, 7) called twice leaves only the second job under
        // "location-request:7", because REPLACE cancels and removes the earlier work.
        WorkManager.getInstance(context).enqueueUniqueWork(uniqueName(requestId), ExistingWorkPolicy.REPLACE, buildWorkRequest(context, requestId));
    }

    public static String uniqueName(int requestId) {
        return "location-request:" + requestId;
    }

    public static OneTimeWorkRequest buildWorkRequest(Context context, int requestId) {
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(LocationRequestJob.class)
                .setInputData(new Data.Builder()
                        .putInt(KEY_REQUEST_ID, requestId)
                        .build());
        // If the expedited quota is used up, this policy runs the job as ordinary work instead of
        // rejecting it.
        if (LocationAuthorization.canRunExpeditedWork(context)) {
            builder.setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST);
        }
        return builder.build();
    }

    public LocationRequestJob(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /** Requests the location again after {@link #RETRY_DELAY_MS}, unless the work was stopped. */
    public final void scheduleRetry() {
        // The stop check comes before posting, so a stopped worker completes with failure instead
        // of queueing another attempt.
        if (isStopped()) {
            finishWork(ListenableWorker.Result.failure());
            return;
        }
        // The retry runs requestLocation on the main looper, and the stop check at the start of
        // that method guards it again.
        handler.postDelayed(this::requestLocation, RETRY_DELAY_MS);
    }

    @Override
    public ListenableFuture getForegroundInfoAsync() {
        // The notification is built on the calling thread, and the future resolves at once.
        // WorkManager requests this when it must run the expedited job in the foreground.
        Notification notification = ForegroundNotification.build(getApplicationContext());
        return CallbackToFutureAdapter.getFuture(resolver -> {
            resolver.set(new ForegroundInfo(
                    9942585, notification));
            return "LocationRequestJob.getForegroundInfoAsync";
        });
    }

    @Override
    public void onStopped() {
        super.onStopped();
        // The token is cancelled first so the in-flight task ends. Any failure listener it
        // triggers then reaches scheduleRetry, which sees isStopped and finishes; that call has no
        // effect because the flag is already set.
        cancelSignal.cancel();
        handler.removeCallbacksAndMessages(null);
        finishWork(ListenableWorker.Result.failure());
    }

    @Override
    public ListenableFuture startWork() {
        return CallbackToFutureAdapter.getFuture(resolver -> {
            // The completer is captured before requestLocation, so a finish that happens
            // synchronously, such as an unknown request id, can complete the future during this
            // lambda. The returned string only labels the future.
            completer = resolver;
            requestLocation();
            return "[LocationRequestJob requestId="
                    + getInputData().getInt(KEY_REQUEST_ID, 0)
                    + " workId=" + getId() + "]";
        });
    }

    @SuppressLint("MissingPermission")
    public final void requestLocation() {
        // Each pass of the fetch loop starts here, so the stop check runs before every fetch,
        // whether it came from startWork, a retry or a delivered fix.
        if (isStopped()) {
            finishWork(ListenableWorker.Result.failure());
            return;
        }

        Context context = getApplicationContext();
        int requestId = getInputData().getInt(KEY_REQUEST_ID, 0);
        TSLocationManager locationManager = TSLocationManager.getInstance(context);
        // The request is looked up again on each pass, so a request finished elsewhere ends the
        // loop with success at the next pass.
        SingleLocationRequest request = locationManager.getRequest(requestId);

        if (request == null || request.isFinished()) {
            finishWork(ListenableWorker.Result.success());
            return;
        }

        // Priority is resolved by the processor; granularity and max update age are left at 0.
        int priority = LocationRequestProcessor.resolvePriority(context);
        // Each call is limited to DEFAULT_TIMEOUT_MS (30 s). A max update age of 0 asks for a
        // freshly computed fix rather than a cached one.
        CurrentLocationRequest fetchRequest = new CurrentLocationRequest.Builder()
                .setPriority(priority)
                .setGranularity(0)
                .setMaxUpdateAgeMillis(0)
                .setDurationMillis(DEFAULT_TIMEOUT_MS)
                .build();

        try {
            // A SecurityException thrown by the call itself is caught below; errors reported later
            // by the task go to the failure listener instead.
            Task<Location> task = fetchLocation(context, fetchRequest);

            // Both listeners run on the shared pool, so deliver and the next requestLocation call
            // run off the main thread.
            task.addOnSuccessListener(BackgroundGeolocation.getThreadPool(), location -> {
                if (location == null) {
                    // No fix yet: try again shortly.
                    scheduleRetry();
                    return;
                }
                TSLocationManager.materializeExtras(location);
                long elapsedRealtime = location.getElapsedRealtimeNanos();
                // Example: a fix stamped 5000 ns is delivered and stored. If the next call returns
                // 5000 again, no new fix has arrived, and the request finishes with its best
                // collected location. The starting value Long.MIN_VALUE keeps the first fix from
                // matching.
                if (elapsedRealtime == lastElapsedRealtimeNanos) {
                    // Same fix returned again: finish with the best location collected so far.
                    request.finishWithBestCollected();
                    finishWork(ListenableWorker.Result.success());
                    return;
                }
                lastElapsedRealtimeNanos = elapsedRealtime;
                // Fresh fix: deliver it, then request the next fix (or stop).
                if (LocationRequestProcessor.deliver(context,
                        request.getAction(), requestId, location)
                        == LocationRequestProcessor.Outcome.DELIVERED) {
                    requestLocation();
                } else {
                    finishWork(ListenableWorker.Result.success());
                }
            }).addOnFailureListener(BackgroundGeolocation.getThreadPool(), e -> {
                TSLog.logger.warn(TSLog.warn("LocationRequestJob: getCurrentLocation failure: " + e.getMessage()));
                scheduleRetry();
            });
        } catch (SecurityException e) {
            TSLog.logger.error(TSLog.error("SecurityException while attempting to fetch location: " + e.getMessage()));
            // The action is included so subscribers know which request lost permission; the job
            // fails and does not retry.
            EventBus.getDefault().post(new SecurityExceptionEvent(e, request.getAction()));
            finishWork(ListenableWorker.Result.failure());
        }
    }

    /** Issues {@code getCurrentLocation} via the test seam when set, otherwise the real provider. */
    public final Task<Location> fetchLocation(Context context, CurrentLocationRequest request) {
        // The field is read once into a local, so the null check and the call always see the same
        // fetcher.
        LocationFetcher fetcher = sFetcherForTest;
        if (fetcher != null) {
            return fetcher.fetch(context, request, cancelSignal.getToken());
        }
        return LocationServices.getFusedLocationProviderClient(context)
                .getCurrentLocation(request, cancelSignal.getToken());
    }

    public final void finishWork(ListenableWorker.Result result) {
        // Only the caller that flips the flag sets the result; later calls, such as onStopped
        // after a success, do nothing.
        if (finished.compareAndSet(false, true) && completer != null) {
            try {
                // Any throwable is swallowed, so finishing never throws into the task listener or
                // handler callback that called it.
                completer.set(result);
            } catch (Throwable ignored) {
                // completer may already be completed
            }
        }
    }
}
