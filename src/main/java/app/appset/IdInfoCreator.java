package app.appset;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IdInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int scope = 0;
        String appSetId = null;

        int end = SafeParcelReader.validateObjectHeader(parcel);

        while(parcel.dataPosition() < end) {
            int part = parcel.readInt();
            switch ((char) part) {
                case '\u0001': {
                    appSetId = SafeParcelReader.createString(parcel, part);
                    break;
                }
                case '\u0002': {
                    scope = SafeParcelReader.readInt(parcel, part);
                    break;
                }
                default:
                    SafeParcelReader.skipUnknownField(parcel, part);

            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);
        return new IdInfoParcel(appSetId, scope);
    }

    @Override
    public final Object[] newArray(int size) {
        return new IdInfoParcel[size];
    }
}
