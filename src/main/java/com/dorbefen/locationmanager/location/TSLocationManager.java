package com.dorbefen.locationmanager.location;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/** Holds the pending {@link SingleLocationRequest}s by id. */
public final class TSLocationManager {
    private static TSLocationManager instance;
    private final Map<Integer, SingleLocationRequest> requests = new ConcurrentHashMap<>();
    private final AtomicInteger lastId = new AtomicInteger();

    public static synchronized TSLocationManager getInstance(Context context) {
        if (instance == null) instance = new TSLocationManager();
        return instance;
    }

    /** Registers a request and gives its id. */
    public int register(SingleLocationRequest request) {
        int id = lastId.incrementAndGet();
        requests.put(id, request);
        return id;
    }

    public SingleLocationRequest getRequest(int requestId) { return requests.get(requestId); }

    /** Unparcels the fix's extras now, so another thread can read them. */
    public static void materializeExtras(Location location) {
        Bundle extras = location == null ? null : location.getExtras();
        if (extras != null) extras.size();
    }
}
