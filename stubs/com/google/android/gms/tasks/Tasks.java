// Stands in for Play services' Tasks: blocks until a stand-in Task is done.
package com.google.android.gms.tasks;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class Tasks {
    /**
     * No main-thread check, unlike Play services, which throws IllegalStateException there.
     */
    public static <T> T await(Task<T> task, long timeout, TimeUnit unit)
            throws ExecutionException, InterruptedException, TimeoutException {
        long end = System.nanoTime() + unit.toNanos(timeout);
        synchronized (task) {
            while (!task.done) {
                long left = end - System.nanoTime();
                if (left <= 0) throw new TimeoutException("Timed out waiting for Task");
                TimeUnit.NANOSECONDS.timedWait(task, left);
            }
        }
        if (task.exception != null) throw new ExecutionException(task.exception);
        return task.result;
    }
}
