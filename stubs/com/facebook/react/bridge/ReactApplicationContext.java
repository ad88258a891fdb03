// Stand-in for React Native's ReactApplicationContext. React Native's runtime is native (Hermes, JSI, Fabric) and cannot load on this JVM.
// It holds the modules the host created and keeps the events native modules emit to JavaScript.
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReactApplicationContext extends ContextWrapper {
  /** One event as JavaScript's device event emitter receives it. */
  public record Event(String name, Object data) {}

  private final Map<String, NativeModule> modules = new HashMap<>();
  private final List<Event> emittedEvents = new ArrayList<>();

  public ReactApplicationContext(Context base) {
    super(base);
  }

  public void addNativeModule(NativeModule module) {
    modules.put(module.getName(), module);
  }

  public NativeModule getNativeModule(String name) {
    return modules.get(name);
  }

  public synchronized void emitDeviceEvent(String eventName, Object data) {
    emittedEvents.add(new Event(eventName, data));
  }

  public synchronized List<Event> getEmittedEvents() {
    return new ArrayList<>(emittedEvents);
  }
}
