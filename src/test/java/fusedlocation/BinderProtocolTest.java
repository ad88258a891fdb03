/*
 * Checks the binder wire format of the location service proxy and its callback stubs. A fake
 * service Binder reads each transaction according to a letter string in expected, asserts that the
 * parcel is fully consumed, writes a reply and records the code plus the letters in seen. call()
 * sets expected, clears seen, runs one proxy call and compares. The second test drives the
 * callback stubs through transact, including an unknown code and a malformed payload.
 */
package fusedlocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.PendingIntent;
import android.content.Intent;
import android.location.Location;
import android.os.BadParcelableException;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class BinderProtocolTest {
    /**
     * Each interface descriptor is this prefix plus the interface's simple name, and both the fake
     * service and data() build their tokens from it.
     */
    private static final String PREFIX = "com.google.android.gms.location.internal.";
    private final PendingIntent intent = PendingIntent.getBroadcast(RuntimeEnvironment.getApplication(), 0, new Intent("g"), PendingIntent.FLAG_IMMUTABLE);
    private final IBinder token = new Binder();
    private final Location location = new Location("gps");
    /**
     * expected and seen are shared between call() and onTransact, so each proxy call must finish
     * its transaction on the calling thread before call() compares them.
     */
    private String expected;
    private String seen;

    /** Reads the arguments expected names: O safe-parcel object, P intent, B binder, S null. */
    private final IBinder service = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // enforceInterface throws if the token differs, so a proxy that writes the wrong
            // descriptor fails here.
            data.enforceInterface(PREFIX + "IGoogleLocationManagerService");
            for (char c : expected.toCharArray()) {
                if (c == 'O') {
                    assertEquals(1, data.readInt());
                    // For 'O' the reader takes the non-null marker 1, then jumps to the end
                    // position that validateObjectHeader returns, so only the object's header and
                    // length are checked, not its fields.
                    data.setDataPosition(SafeParcelReader.validateObjectHeader(data));
                }
                if (c == 'P') assertEquals(intent, data.readTypedObject(PendingIntent.CREATOR));
                if (c == 'B') assertNotNull(data.readStrongBinder());
                if (c == 'S') assertNull(data.readString());
            }
            // No bytes left over shows that the proxy wrote nothing beyond the listed arguments.
            assertEquals(0, data.dataAvail());
            reply.writeNoException();
            // Only code 7 gets a Location in its reply, and every other code gets the token
            // binder, which the two getCurrentLocation calls check with asBinder.
            if (code == 7) reply.writeTypedObject(location, 0);
            else reply.writeStrongBinder(token);
            // seen is written only after every read has passed, so call() sees the right code and
            // letters only for a transaction that parsed fully.
            seen = code + expected;
            return true;
        }
    };

    /**
     * For example, call(6, "P", ...) expects seen to be "6P", so a proxy that sends another code
     * or argument layout makes the strings differ or trips an assertion in onTransact.
     */
    private void call(int code, String args, Runnable call) {
        expected = args;
        seen = null;
        call.run();
        assertEquals(code + args, seen);
    }

    @Test
    public void everyProxyCallWritesItsCodeAndArgumentsInOrder() {
        LocationManagerProxy p = new LocationManagerProxy(service);
        IStatusCallback status = () -> token;
        LocationResultCallback result = () -> token;
        GeofencerCallbacks geofencer = new GeofencerCallbackImpl(new TaskCompletionSource());
        LocationReceiver receiver = new LocationReceiver();
        GeofencingRequest fences = new GeofencingRequest(List.of("a"));
        // The letters follow argument order: "OPB" is a safe-parcel object, then the
        // PendingIntent, then a callback binder.
        call(72, "OPB", () -> p.setMockLocation(new l5.f_2(), intent, status));
        call(70, "OPB", () -> p.setMockMode(new l5.K_2(), intent, status));
        call(63, "OBS", () -> p.checkSettings(new LocationSettingsRequest(List.of()), new LocationSettingsCallback(new TaskCompletionSource()), "x"));
        call(88, "OOB", () -> p.requestLocationUpdates(receiver, new LocationRequest(100), status));
        call(57, "OPB", () -> p.addGeofences(fences, intent, geofencer));
        call(6, "P", () -> p.removeActivityUpdates(intent));
        call(59, "O", () -> p.requestActivityUpdates(new ActivityUpdatesRequest()));
        call(90, "OO", () -> p.addGeofencesWithRequest(new l5.r_2(), receiver));
        call(98, "OB", () -> p.removeGeofencesByIds(GeofenceRemoval.forIds(List.of("a")), status));
        call(73, "PB", () -> p.removeLocationUpdates(intent, status));
        call(74, "OB", () -> p.removeGeofencesByIdsWithCallback(GeofenceRemoval.forIntent(intent), geofencer));
        call(82, "OB", () -> p.addLocationCallback(new l5.r_2(), result));
        call(89, "OB", () -> p.requestLocationUpdatesWithCallback(receiver, status));
        call(97, "OPB", () -> p.requestLocationUpdatesWithIntent(fences, intent, status));
        call(87, "OB", () -> assertSame(token, p.getCurrentLocationWithToken(new l5.h_2(), result).asBinder()));
        call(92, "OO", () -> assertSame(token, p.getCurrentLocation(new l5.h_2(), receiver).asBinder()));
        // The empty string means getLastLocation sends only the interface token, and the Location
        // in the reply is read back and compared.
        call(7, "", () -> assertEquals(location, p.getLastLocation()));
    }

    /**
     * Returns a parcel that already carries the named callback interface's token, ready for a
     * payload or none.
     */
    private static Parcel data(String descriptor) {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(PREFIX + descriptor);
        return data;
    }

    @Test
    public void callbackStubsDecodeTheirCodesAndRefuseOthers() throws Exception {
        TaskCompletionSource done = new TaskCompletionSource();
        boolean[] completed = {false};
        // FusedCallback completes done and runs the given Runnable, and the one-element array lets
        // the lambda record that it ran.
        FusedCallback fused = new FusedCallback(done, () -> completed[0] = true);
        // The proxy sends onResult and onComplete as transactions into the local stub, so
        // marshalling and decoding are checked in one round trip.
        new FusedCallbackProxy(fused).onResult(LocationStatusResult.SUCCESS);
        new FusedCallbackProxy(fused).onComplete();
        assertNull(Tasks.await(done.getTask(), 1, TimeUnit.SECONDS));
        assertTrue(completed[0]);
        // Code 3 is not a code the stub handles, so transact returns false.
        assertFalse(fused.transact(3, data("IFusedLocationProviderCallback"), null, 0));
        Parcel trailing = data("IFusedLocationProviderCallback");
        // Two zero ints make a payload for code 1 that fails to parse, and the failure comes back
        // as an exception in the reply, which readException rethrows as BadParcelableException.
        trailing.writeInt(0);
        trailing.writeInt(0);
        Parcel reply = Parcel.obtain();
        fused.transact(1, trailing, reply, 0);
        assertThrows(BadParcelableException.class, reply::readException);

        // GeofencerCallbackStub codes 1-3 run in LocationClientsTest.
        assertFalse(new GeofencerCallbackImpl(null).transact(4, data("IGeofencerCallbacks"), null, 0));
    }
}
