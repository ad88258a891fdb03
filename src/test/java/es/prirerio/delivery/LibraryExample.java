/*
 * Runs the app's library parts in five stages and prints each stage's results under its number.
 * The stages are device set-up, the location jobs and their events, the geofence and settings
 * clients, the media helpers, and the in-app browser. All stages share one application and test
 * WorkManager, so later stages run against the state earlier ones left, such as the enabled
 * tracking config. Nothing is asserted; the output is meant to be read.
 */
package es.prirerio.delivery;

import static java.nio.charset.StandardCharsets.US_ASCII;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.graphics.Bitmap;
import android.location.*;
import android.media.MediaCodec;
import android.os.Looper;
import androidx.work.*;
import app.image.*;
import com.dorbefen.locationmanager.config.TSConfig;
import com.dorbefen.locationmanager.event.SingleLocationResult;
import com.dorbefen.locationmanager.geofence.TSGeofenceManager;
import com.dorbefen.locationmanager.location.*;
import com.dorbefen.locationmanager.service.TrackingService;
import com.dorbefen.locationmanager.util.TSEventBus;
import com.dorbefen.locationmanager.workers.*;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.tasks.*;
import com.jalderix.nitro.inappbrowsernitro.*;
import fusedlocation.*;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.TimeUnit;
import mediacodec.*;
import mediaconfig.MediaOptions;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** Calls the library parts inside the app as their callers do and prints what each gives back (README: example). */
@RunWith(RobolectricTestRunner.class)
public class LibraryExample {

  @Test
  public void run() throws Throwable {
    Application app = Jobs.start(); // location permission, GPS on, the test WorkManager
    // Turns on the device location setting as well as the gps provider that start enabled.
    Jobs.lm(app).setLocationEnabled(true);
    Location fix = Jobs.fix(40.4168, System.currentTimeMillis());
    // fix only sets latitude, so the longitude is added here. Simulating the fix before the jobs
    // gives them both a current and a last known fix.
    fix.setLongitude(-3.7038);
    Jobs.lm(app).simulateLocation(fix);
    System.out.println("1. device: last fix " + app.getSystemService(LocationManager.class).getLastKnownLocation("gps"));

    // One printer listens to both event names and casts each event to SingleLocationResult, so
    // both events are expected to carry that type.
    List.of("location", "singleLocation").forEach(event -> TSEventBus.get().on(event, e -> System.out.println("2. event " + event
        + ": action " + ((SingleLocationResult) e).action + ", " + ((SingleLocationResult) e).location)));
    int id = TSLocationManager.getInstance(app).register(new SingleLocationRequest(1, 3));
    LocationRequestJob.enqueue(app, id);
    // await prints the finished state, or null if the work did not finish within its polling time.
    System.out.println("2. LocationRequestJob: " + Jobs.await(app, LocationRequestJob.uniqueName(id)));
    // Id 2 with no input data; its unique name is single-location:2, which await polls.
    SingleLocationJob.enqueue(app, 2, Data.EMPTY);
    System.out.println("2. SingleLocationJob: " + Jobs.await(app, "single-location:2"));
    TSConfig.getInstance(app).setEnabled(true);
    // Enabling tracking and turning stationary is the step that scheduled the watchdog in its
    // test. Idling runs queued main-looper work before the state, run count, moving flag and
    // region are read.
    TrackingService.setMoving(app, false);
    shadowOf(Looper.getMainLooper()).idle();
    System.out.println("2. StationaryWatchdogJob: " + WorkManager.getInstance(app).getWorkInfosForUniqueWork(StationaryWatchdogJob.UNIQUE_NAME).get().get(0)
        .getState() + " after " + app.getSharedPreferences(StationaryWatchdogJob.UNIQUE_NAME, Context.MODE_PRIVATE).getInt(StationaryWatchdogJob.KEY_RUN_COUNT, 0)
        + " runs; moving " + TSConfig.getInstance(app).getIsMoving() + ", stationary region " + TSGeofenceManager.getInstance(app).isMonitoringStationaryRegion());

    FusedLocationClient fences = new FusedLocationClient(app);
    PendingIntent intent = PendingIntent.getBroadcast(app, 1, new Intent("geofence"), PendingIntent.FLAG_IMMUTABLE);
    // outcome reduces each task to success or to its failure, so an API refusal shows as a status
    // code.
    System.out.println("3. add geofences home, depot: " + outcome(fences.addGeofences(new GeofencingRequest(List.of("home", "depot")), intent)));
    System.out.println("3. remove geofence depot: " + outcome(fences.removeGeofences(List.of("depot"))));
    // The settings client is built on an activity whose lifecycle has not been run.
    LocationSettingsClient settings = new LocationSettingsClient(Robolectric.buildActivity(Activity.class).get());
    System.out.println("3. check settings for high accuracy: " + outcome(settings.checkLocationSettings(new LocationSettingsRequest(List.of(new LocationRequest(100))))));

    MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
    // The info says 3 bytes at offset 2, time 1000 us and a key frame, while the wrapped buffer
    // reports time 0 and no key frame. The printed copy therefore shows which source each value is
    // taken from.
    info.set(2, 3, 1000, MediaCodec.BUFFER_FLAG_KEY_FRAME);
    EncodedBufferCopy copy = new EncodedBufferCopy(new EncodedBuffer() {
      // encode returns a new buffer on each call, so every read starts at the first byte.
      public ByteBuffer getByteBuffer() { return US_ASCII.encode("abcdef"); }
      public long getPresentationTimeUs() { return 0; }
      public MediaCodec.BufferInfo getBufferInfo() { return info; }
      public void close() { }
      public long size() { return 6; }
      public boolean isKeyFrame() { return false; }
    });
    System.out.println("4. copy of 3 bytes at 2 in abcdef: " + US_ASCII.decode(copy.getByteBuffer()) + ", offset "
        + copy.getBufferInfo().offset + ", time " + copy.getPresentationTimeUs() + " us, key frame " + copy.isKeyFrame());
    // A builder with nothing set prints the defaults.
    MediaOptions options = new MediaOptions.MediaOptionsBuilder().build();
    System.out.println("4. MediaOptions: type " + options.getMediaType().getClass().getName() + ", item limit " + options.getMaxItems()
        + ", duration " + options.getDurationUs() + " us, audio " + options.isAudioEnabled());
    Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
    bitmap.setHasAlpha(false);
    // The sink's line prints first, because applyBitmap runs and calls setBitmap before the outer
    // line's string is complete. Starting the 2x2 bitmap with alpha off shows whether the helper
    // turned alpha on.
    System.out.println("4. applyBitmap: " + BitmapHelper.applyBitmap(new BitmapSink() {
      public boolean needsAlpha() { return true; }
      public void setBitmap(Bitmap b) { System.out.println("4. sink got a " + b.getWidth() + "x" + b.getHeight() + " bitmap, alpha " + b.hasAlpha()); }
    }, () -> bitmap));

    // Runs MainActivity through its lifecycle before the browser module is used, in place of the
    // reactHost.start() call the browser test makes.
    Robolectric.buildActivity(MainActivity.class).setup();
    // Registers an https handler as installBrowser does in the browser test, so isAvailable and
    // open find a browser.
    ComponentName browser = new ComponentName("org.browser", "org.browser.Main");
    IntentFilter https = new IntentFilter(Intent.ACTION_VIEW);
    List.of(Intent.CATEGORY_DEFAULT, Intent.CATEGORY_BROWSABLE).forEach(https::addCategory);
    https.addDataScheme("https");
    shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
    shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, https);
    HybridInappbrowserNitro nitro = new HybridInappbrowserNitro();
    System.out.println("5. isAvailable: " + nitro.isAvailable().get());
    Object[] fields = new Object[33]; // the options as native code hands them over: all unset but toolbarColor, the 17th
    fields[16] = new DynamicColor("#1E88E5", null, null, null);
    // The array is passed as the constructor's whole argument list. This relies on the first
    // public constructor taking the 33 fields.
    var opened = nitro.open("https://example.org/track", (InAppBrowserOptions) InAppBrowserOptions.class.getConstructors()[0].newInstance(fields));
    Intent shown = shadowOf(app).getNextStartedActivity();
    System.out.println("5. open: started " + shown.getDataString() + ", toolbar colour "
        + Integer.toHexString(shown.getIntExtra("android.support.customtabs.extra.TOOLBAR_COLOR", 0)));
    // close completes the open future, so opened.get() gives the dismiss result.
    System.out.println("5. close: " + nitro.close().get() + "; open gives " + opened.get());
  }

  /**
   * Waits up to one second. A failed task surfaces as an ExecutionException whose cause is the
   * task's exception, so an ApiException is reported by its status code. Anything else, a timeout
   * included, is reported by its own text.
   */
  private static String outcome(Task<?> task) {
    try {
      Tasks.await(task, 1, TimeUnit.SECONDS);
      return "success";
    } catch (Exception e) {
      return e.getCause() instanceof ApiException api ? "ApiException " + api.getStatusCode() : e.toString();
    }
  }
}
