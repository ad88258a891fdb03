/*
 * Wraps the Parcel calls that binder stubs use to read and write typed objects and interfaces,
 * plus a check that a transaction's data was read to its end.
 */
package fusedlocation;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Binder parcel conventions: a typed object is an int flag (0 for null) followed by the object.
 */
public final class ParcelHelper {
    public static void writeTypedObject(Parcel parcel, Parcelable value) {
        parcel.writeTypedObject(value, 0);
    }

    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        // A null interface is written as a null binder rather than dereferenced.
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    public static <T> T createTypedObject(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readTypedObject(creator);
    }

    public static void enforceNoDataAvail(Parcel parcel) {
        // dataAvail counts the bytes between the read position and the data size. Any bytes left
        // over mean reader and writer disagree on the layout, so the call throws.
        int left = parcel.dataAvail();
        if (left > 0) throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
    }
}
