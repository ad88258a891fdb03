/*
 * Declares the abstract native-module contract that JavaScript calls into under the name
 * RNBackgroundGeolocation; a concrete subclass supplies every body. Each operation method takes a
 * Promise as its last argument, and the subclass settles it with a result or an error. The
 * addListener and removeListeners pair is the bookkeeping that React Native's JavaScript event
 * emitter calls. registerPlugin is a plain call with no Promise. Implementing TurboModule while
 * extending ReactContextBaseJavaModule lets the same class be registered as a TurboModule while
 * also exposing its methods through @ReactMethod.
 */
package com.dorbefen.rnbackgroundgeolocation;

import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

/**
 * Being abstract, this class cannot be instantiated; a subclass must implement every abstract
 * method before the module can be registered.
 */
public abstract class NativeRNBackgroundGeolocationSpec extends ReactContextBaseJavaModule implements TurboModule {
  /**
   * JavaScript looks the module up by this exact string, so changing it breaks the lookup unless
   * the JavaScript side changes to match.
   */
  public static final String NAME = "RNBackgroundGeolocation";

  /**
   * The base class keeps this context, so subclasses reach it later through the inherited accessor
   * instead of storing their own copy.
   */
  public NativeRNBackgroundGeolocationSpec(ReactApplicationContext context) {
    super(context);
  }

  @Override
  public String getName() {
    // Returning the constant keeps the registered name and NAME in agreement; overriding getName
    // in a subclass would split them.
    return NAME;
  }

  // ===========================================================================
  // Promise Methods
  // ===========================================================================
  @ReactMethod
  @DoNotStrip
  public abstract void addGeofence(ReadableMap params, Promise promise);
  /**
   * The array form carries several geofence maps in one bridge call, where addGeofence takes a
   * single map.
   */
  @ReactMethod
  @DoNotStrip
  public abstract void addGeofences(ReadableArray geofences, Promise promise);
  @ReactMethod
  @DoNotStrip
  public abstract void beginBackgroundTask(Promise promise);
  @ReactMethod
  @DoNotStrip
  public abstract void changePace(boolean value, Promise promise);
  @ReactMethod
  @DoNotStrip
  public abstract void clearDatabase(Promise promise);
  @ReactMethod
  @DoNotStrip
  public abstract void configure(ReadableMap params, Promise promise);
  @ReactMethod
  @DoNotStrip
  public abstract void destroyLocation(String locationId, Promise promise);
  @ReactMethod
  @DoNotStrip
  public abstract void destroyLocations(Promise promise);
  @ReactMethod
  @DoNotStrip
  public abstract void destroyLog(Promise promise);
  @ReactMethod
  @DoNotStrip
  public abstract void destroyTransistorToken(String orgname, Promise promise);
  @ReactMethod
  @DoNotStrip
  public abstract void emailLog(String query, ReadableMap config, Promise promise);
  /**
   * JavaScript numbers arrive over the bridge as double, so the task id is typed double even when
   * it holds a whole number.
   */
  @ReactMethod
  @DoNotStrip
  public abstract void finish(double taskId, Promise promise);
  @ReactMethod
  @DoNotStrip
  public abstract void finishHeadlessTask(double taskId, Promise promise);
  @ReactMethod
  @DoNotStrip
  public abstract void geofenceExists(String identifier, Promise promise);
  @ReactMethod
  @DoNotStrip
  public abstract void getCount(Promise promise);
  @ReactMethod
  @DoNotStrip
  public abstract void getCurrentPosition(ReadableMap options, Promise promise);
  @ReactMethod
  @DoNotStrip
  public abstract void getDeviceInfo(Promise promise);
  @ReactMethod
  @DoNotStrip
    public abstract void getProviderState(Promise promise);
  @ReactMethod
  @DoNotStrip
  public abstract void insertLocation(ReadableMap params, Promise promise);
  @ReactMethod
  @DoNotStrip
  public abstract void isIgnoringBatteryOptimizations(Promise promise);
  @ReactMethod
  @DoNotStrip
  public abstract void isPowerSaveMode(Promise promise);
  @ReactMethod
  @DoNotStrip
  public abstract void getGeofence(String identifier, Promise promise);
  @ReactMethod
  @DoNotStrip
  public abstract void getGeofences(Promise promise);
  @ReactMethod
  @DoNotStrip
  public abstract void getLocations(ReadableMap params, Promise promise);
  @ReactMethod
  @DoNotStrip
  public abstract void getLog(ReadableMap params, Promise promise);
  @ReactMethod
  @DoNotStrip
  public abstract void getOdometer(Promise promise);
  @ReactMethod
  @DoNotStrip
  public abstract void getSensors(Promise promise);
  @ReactMethod
  @DoNotStrip
  public abstract void getState(Promise promise);
  @ReactMethod
  @DoNotStrip
  public abstract void getTransistorToken(String orgname, String username, String url, Promise promise);
  @ReactMethod
  @DoNotStrip
  public abstract void log(String level, String message, Promise promise);
  @ReactMethod
  @DoNotStrip
  public abstract void playSound(String soundId, Promise promise);
  @ReactMethod
  @DoNotStrip
  public abstract void ready(ReadableMap params, Promise promise);
  @ReactMethod
  @DoNotStrip
  public abstract void removeGeofence(String identifier, Promise promise);
  @ReactMethod
  @DoNotStrip
  public abstract void removeGeofences(Promise promise);
  @ReactMethod
  @DoNotStrip
  public abstract void requestPermission(Promise promise);
  @ReactMethod
  @DoNotStrip
  public abstract void requestTemporaryFullAccuracy(String purpose, Promise promise);
  @ReactMethod
  @DoNotStrip
  public abstract void requestSettings(ReadableMap params, Promise promise);
  @ReactMethod
  @DoNotStrip
  public abstract void reset(ReadableMap config, Promise promise);
  @ReactMethod
  @DoNotStrip
  public abstract void setConfig(ReadableMap params, Promise promise);
  /**
   * The odometer value is a double, so fractional distances pass through unchanged.
   */
  @ReactMethod
  @DoNotStrip
  public abstract void setOdometer(double odometer, Promise promise);
  @ReactMethod
  @DoNotStrip
  public abstract void showSettings(ReadableMap params, Promise promise);
  @ReactMethod
  @DoNotStrip
  public abstract void start(Promise promise);
  @ReactMethod
  @DoNotStrip
  public abstract void startGeofences(Promise promise);
  @ReactMethod
  @DoNotStrip
  public abstract void startSchedule(Promise promise);
  @ReactMethod
  @DoNotStrip
  public abstract void stop(Promise promise);
  @ReactMethod
  @DoNotStrip
  public abstract void stopSchedule(Promise promise);
  /**
   * The watch id is a double for the same bridge reason as the task ids above.
   */
  @ReactMethod
  @DoNotStrip
  public abstract void stopWatchPosition(double watchId, Promise promise);
  @ReactMethod
  @DoNotStrip
  public abstract void sync(Promise promise);
  /**
   * This takes the same query-and-config pair as emailLog, so both can share how that pair is
   * read.
   */
  @ReactMethod
    @DoNotStrip
    public abstract void uploadLog(String query, ReadableMap config, Promise promise);
    /**
     * Unlike getCurrentPosition, this has a matching stopWatchPosition call that takes an id.
     */
    @ReactMethod
      @DoNotStrip
    public abstract void watchPosition(ReadableMap options, Promise promise);

  // ===========================================================================
  // Event Emmitters
  // ===========================================================================
  @ReactMethod
  @DoNotStrip
  public abstract void addListener(String eventName);
  /**
   * The count is a double because it comes from a JavaScript number. It says how many listeners to
   * remove in one call, where addListener registers one event name per call.
   */
  @ReactMethod
  @DoNotStrip
  public abstract void removeListeners(double count);

  // ===========================================================================
  // Registrar
  // ===========================================================================
  @ReactMethod
  @DoNotStrip
  public abstract void registerPlugin(String name);
}
