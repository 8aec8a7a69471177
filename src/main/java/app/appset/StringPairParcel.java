/*
 * Safe-parcelable pair of strings. writeToParcel writes first and second as fields 1 and 2, and
 * CREATOR reads them back by the same numbers, so any renumbering must be done on both sides.
 */
package app.appset;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class StringPairParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StringPairParcel> CREATOR = new StringPairCreator();

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {

        int writePartHead = SafeParcelWriter.beginObjectHeader(parcel);
        // A null string here is left out of the parcel because the flag is false, and the reader
        // then returns null for it.
        SafeParcelWriter.writeString(parcel, 1, this.first, false);
        SafeParcelWriter.writeString(parcel, 2, this.second, false);
        SafeParcelWriter.finishObjectHeader(parcel, writePartHead);
    }

    public final String first;
    public final String second;

    public StringPairParcel(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
