/*
 * Rebuilds a ResultParcel from a safe-parcel stream. It reads field headers until the object's end
 * offset, assigns each known field id to a local and skips unknown ids. It then passes all six
 * values to the ResultParcel constructor.
 */
package fusedlocation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class ResultParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Every field starts as null or zero, so a field missing from the parcel reaches the
        // constructor with that value.
        ArrayList features = null;
        ResultParcel resultParcel = null;
        String firstString = null;
        String thirdString = null;
        String secondString = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Fields may arrive in any order; the id in each header, not its position, decides
            // where the value goes.
            switch (SafeParcelReader.getFieldId(header)) {
              case 1:
                i = SafeParcelReader.readInt(parcel, header);
                break;

              case 3:
                firstString = SafeParcelReader.createString(parcel, header);
                break;

              case 4:
                secondString = SafeParcelReader.createString(parcel, header);
                break;

              // The constructor order differs from id order: ids 3, 4 and 6 become the first,
              // second and third strings, and features (id 8) is passed before resultParcel (id
              // 7).
              case 6:
                thirdString = SafeParcelReader.createString(parcel, header);
                break;

              case 7:
                resultParcel = (ResultParcel)SafeParcelReader.createParcelable(parcel, header, ResultParcel.CREATOR);
                break;

              case 8:
                features = SafeParcelReader.createTypedList(parcel, header, Feature.CREATOR);
                break;

              default:
                // Unknown ids are skipped instead of failing, so extra fields from the sender do
                // not stop decoding.
                SafeParcelReader.skipUnknownField(parcel, header);
                break;
            }
        }
        // Throws if reading did not end exactly at the object's end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ResultParcel(i, firstString, secondString, thirdString, features, resultParcel);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns a sized array only; its elements stay null.
        return new ResultParcel[i];
    }
}
