// Stands in for Play services' Task: the client library needs Play services on the device.
// Listeners without an executor run on the main looper, as in the library.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Offers only success and failure listeners, unlike the Play services Task, which also has
 * getResult, isComplete, completion listeners, continuations and a canceled state.
 */
public class Task<T> {
    boolean done;
    T result;
    Exception exception;
    private final List<Runnable> pending = new ArrayList<>();

    boolean complete(T value, Exception e) {
        List<Runnable> listeners;
        synchronized (this) {
            if (done) return false;
            done = true;
            result = value;
            exception = e;
            notifyAll();
            listeners = new ArrayList<>(pending);
        }
        listeners.forEach(Runnable::run);
        return true;
    }

    private void whenDone(Executor executor, Runnable r) {
        synchronized (this) {
            if (!done) {
                pending.add(() -> executor.execute(r));
                return;
            }
        }
        executor.execute(r);
    }

    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        return addOnSuccessListener(new Handler(Looper.getMainLooper())::post, listener);
    }

    public Task<T> addOnSuccessListener(Executor executor, OnSuccessListener<? super T> listener) {
        whenDone(executor, () -> { if (exception == null) listener.onSuccess(result); });
        return this;
    }

    public Task<T> addOnFailureListener(OnFailureListener listener) {
        return addOnFailureListener(new Handler(Looper.getMainLooper())::post, listener);
    }

    public Task<T> addOnFailureListener(Executor executor, OnFailureListener listener) {
        whenDone(executor, () -> { if (exception != null) listener.onFailure(exception); });
        return this;
    }
}
