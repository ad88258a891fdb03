/*
 * Drives FusedLocationClient and LocationSettingsClient against Robolectric's location manager and
 * checks the status codes their tasks fail with. The helpers wait at most a second for a task,
 * unwrap the ApiException code from a failed task, and build geofencing requests of n ids sharing
 * a prefix. Location state is switched through the shadow LocationManager between calls, so each
 * assertion depends on the settings made just before it.
 */
package fusedlocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.location.LocationManager;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

@RunWith(RobolectricTestRunner.class)
public class LocationClientsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowLocationManager locations = shadowOf(app.getSystemService(LocationManager.class));

    /**
     * Tasks.await times out after one second, so a task that never completes fails the test
     * instead of hanging it.
     */
    private static Object await(Task task) throws Exception {
        return Tasks.await(task, 1, TimeUnit.SECONDS);
    }

    private static int failure(Task task) throws Exception {
        ExecutionException e = assertThrows(ExecutionException.class, () -> await(task));
        // The cause is cast to ApiException, so a failure of any other type ends in
        // ClassCastException rather than a status code.
        return ((ApiException) e.getCause()).getStatusCode();
    }

    private static GeofencingRequest fences(String prefix, int count) {
        // For example, fences("a", 3) gives the ids a0, a1 and a2.
        return new GeofencingRequest(IntStream.range(0, count).mapToObj(i -> prefix + i).collect(Collectors.toList()));
    }

    @Test
    public void geofencesAreAddedAndRemovedByIdsAndByIntent() throws Exception {
        locations.setLocationEnabled(true);
        PendingIntent a = PendingIntent.getBroadcast(app, 1, new Intent("a"), PendingIntent.FLAG_IMMUTABLE);
        PendingIntent b = PendingIntent.getBroadcast(app, 2, new Intent("b"), PendingIntent.FLAG_IMMUTABLE);
        FusedLocationClient client = new FusedLocationClient(app);
        await(client.addGeofences(fences("a", 100), a));
        // With 100 fences held under intent a, one more under intent b fails with 1001, so the
        // 100-fence limit is counted across intents.
        assertEquals(1001, failure(client.addGeofences(fences("b", 1), b)));
        // Removing by intent a frees all 100 slots, so the single b fence then fits.
        await(client.removeGeofences(a));
        await(client.addGeofences(fences("b", 1), b));
        // Removing b0 by id brings the count back to zero, so 100 fences under a fit again.
        await(client.removeGeofences(List.of("b0")));
        await(client.addGeofences(fences("a", 100), a));
        // An empty request is refused with raw code 1, which reaches the task as 13.
        assertEquals(13, failure(client.addGeofences(fences("d", 0), a)));
    }

    @Test
    public void settingsAreChecked() throws Exception {
        // The settings client is given an activity that is built but not started.
        LocationSettingsClient client = new LocationSettingsClient(Robolectric.buildActivity(Activity.class).get());
        LocationSettingsRequest highAccuracy = new LocationSettingsRequest(List.of(new LocationRequest(100)));
        locations.setLocationEnabled(true);
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        assertTrue(((LocationSettingsResponse) await(client.checkLocationSettings(highAccuracy))).result.getStatus().isSuccess());
        // With GPS off the same request now fails with 8502, so the check depends on the GPS
        // provider and not only on location being enabled.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        assertEquals(8502, failure(client.checkLocationSettings(highAccuracy)));
        // A null request throws IllegalArgumentException at once, before any task is returned.
        assertThrows(IllegalArgumentException.class, () -> client.checkLocationSettings(null));
    }
}
