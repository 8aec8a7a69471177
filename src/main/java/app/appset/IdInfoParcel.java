/*
 * Safe-parcelable value that carries an app set ID and its scope. writeToParcel writes them as
 * fields 1 and 2, and CREATOR reads those same numbers back, so the two sides must change
 * together.
 */
package app.appset;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class IdInfoParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<IdInfoParcel> CREATOR = new IdInfoCreator();

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {

        int writePartHead = SafeParcelWriter.beginObjectHeader(parcel);
        // With false as the last argument, a null appSetId writes no field at all, and the creator
        // then keeps its null default.
        SafeParcelWriter.writeString(parcel, 1, this.appSetId, false);
        SafeParcelWriter.writeInt(parcel, 2, this.scope);
        // Completes the header that was opened above, so the reader can find where this object
        // ends.
        SafeParcelWriter.finishObjectHeader(parcel, writePartHead);
    }

    public IdInfoParcel(String appSetId, int scope) {
        this.appSetId = appSetId;
        this.scope = scope;
    }

    public final String appSetId;
    public final int scope;
}
