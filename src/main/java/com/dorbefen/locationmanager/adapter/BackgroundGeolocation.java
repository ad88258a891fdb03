/*
 * Shares one cached thread pool, created when the class is first initialized, with every caller of
 * getThreadPool.
 */
package com.dorbefen.locationmanager.adapter;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackgroundGeolocation {
    private static final ExecutorService THREAD_POOL = Executors.newCachedThreadPool();

    /** The SDK's shared executor. */
    public static ExecutorService getThreadPool() { return THREAD_POOL; }
}
