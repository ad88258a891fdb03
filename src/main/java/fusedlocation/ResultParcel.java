/*
 * Holds a result value and writes it in safe-parcel form. Each member goes out under a fixed field
 * id inside an object header. The nested ResultParcel is written through its own writeToParcel,
 * and the features go out as a typed list. Decoding goes through the ResultParcelCreator held in
 * CREATOR.
 */
package fusedlocation;

import android.os.Parcel;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

/**
 * Safe-parcelled result: an int (field 1), three strings (fields 3, 4, 6), a nested result
 * (field 7) and features (field 8).
 */
public final class ResultParcel extends AbstractSafeParcelable {
    /**
     * The Parcelable contract looks up this public static CREATOR field by name to rebuild
     * instances.
     */
    public static final ResultParcelCreator CREATOR = new ResultParcelCreator();
    final int i;
    final String firstString;
    final String secondString;
    final String thirdString;
    final ArrayList<Feature> features;
    final ResultParcel resultParcel;

    ResultParcel(int i, String firstString, String secondString, String thirdString, ArrayList<Feature> features, ResultParcel resultParcel) {
        this.i = i;
        this.firstString = firstString;
        this.secondString = secondString;
        this.thirdString = thirdString;
        this.features = features;
        this.resultParcel = resultParcel;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader returns the start position, and finishObjectHeader later writes the
        // object's total size there. A reader uses that size to find where the object ends.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, i);
        SafeParcelWriter.writeString(parcel, 3, firstString, false);
        SafeParcelWriter.writeString(parcel, 4, secondString, false);
        SafeParcelWriter.writeString(parcel, 6, thirdString, false);
        // Readers match fields by id, so the write order need not follow the constructor's
        // argument order. With false as the last argument, a null value is left out rather than
        // written as an empty field.
        SafeParcelWriter.writeParcelable(parcel, 7, resultParcel, flags, false);
        SafeParcelWriter.writeTypedList(parcel, 8, features, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
