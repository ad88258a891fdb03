/*
 * Hands each named event to the listeners registered under that name, in the order they were
 * registered, on the thread that emits.
 */
package com.dorbefen.locationmanager.util;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/** The SDK's events by name, handed to the listeners of that name. */
public final class TSEventBus {
    private static final TSEventBus INSTANCE = new TSEventBus();
    private final Map<String, List<Consumer<Object>>> listeners = new ConcurrentHashMap<>();

    public static TSEventBus get() { return INSTANCE; }

    public void on(String event, Consumer<Object> listener) {
        // computeIfAbsent creates each name's list once, even when on is called from several
        // threads. The copy-on-write list lets emit iterate while listeners are being added.
        listeners.computeIfAbsent(event, k -> new CopyOnWriteArrayList<>()).add(listener);
    }

    public void emit(String event, Object payload) {
        // An unregistered name finds the empty list and does nothing.
        for (Consumer<Object> listener : listeners.getOrDefault(event, Collections.emptyList())) listener.accept(payload);
    }
}
