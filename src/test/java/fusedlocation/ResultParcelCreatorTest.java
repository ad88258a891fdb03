/*
 * Checks that the safe-parcel creators read fields by id in any order, skip ids they do not know,
 * leave null fields null and stop exactly at the object's end. Two objects are written back to
 * back into one parcel, followed by a sentinel int, and then read in turn from position 0.
 */
package fusedlocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.os.Parcel;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ResultParcelCreatorTest {
    @Test
    public void parcelsAreReadBackSkippingUnknownFields() {
        Parcel parcel = Parcel.obtain();
        new LocationStatusResult(new Status(1001)).writeToParcel(parcel, 0);
        // beginObjectHeader returns the position whose size finishObjectHeader fills in later, and
        // the fields that follow come in the order 6, 5, 1, 3, so the reader must match them by
        // id.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 6, "third", false);
        // Id 5 is not a field ResultParcel reads, so the reader must skip it by its recorded
        // length.
        SafeParcelWriter.writeString(parcel, 5, "unknown", false);
        SafeParcelWriter.writeInt(parcel, 1, 42);
        SafeParcelWriter.writeString(parcel, 3, "first", false);
        // With writeNull set, a header for id 4 is still written, and the reader keeps
        // secondString null.
        SafeParcelWriter.writeString(parcel, 4, null, true);
        SafeParcelWriter.writeParcelable(parcel, 7, new ResultParcel(7, null, null, null, null, null), 0, false);
        SafeParcelWriter.writeTypedList(parcel, 8, List.of(new Feature("a"), new Feature("b")), false);
        SafeParcelWriter.writeInt(parcel, 9, 9);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        // Reading -5 back last proves that the creator left the position exactly at the object's
        // end.
        parcel.writeInt(-5);
        parcel.setDataPosition(0);
        assertEquals(1001, LocationStatusResult.CREATOR.createFromParcel(parcel).getStatus().getStatusCode());
        ResultParcel read = (ResultParcel) ResultParcel.CREATOR.createFromParcel(parcel);
        // The fields map as id 1 to i, 3 to firstString, 6 to thirdString, 7 to the nested
        // ResultParcel and 8 to features, whose second entry is "b".
        assertEquals(List.of(42, "first", "third", 7, "b"), List.of(read.i, read.firstString, read.thirdString, read.resultParcel.i, read.features.get(1).name));
        assertNull(read.secondString);
        assertEquals(-5, parcel.readInt());

        Parcel notAnObject = Parcel.obtain();
        SafeParcelWriter.writeInt(notAnObject, 1, 42);
        notAnObject.setDataPosition(0);
        // Without an object header the first int is a field header, which validation rejects.
        assertThrows(IllegalArgumentException.class, () -> ResultParcel.CREATOR.createFromParcel(notAnObject));
    }
}
