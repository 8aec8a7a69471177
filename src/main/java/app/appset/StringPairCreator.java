package app.appset;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {

        String first = null;
        String second = null;

        int end = SafeParcelReader.validateObjectHeader(parcel);
        while(parcel.dataPosition() < end) {
            int part = parcel.readInt();
            switch ((char) part) {
                case '\u0001': {
                    first = SafeParcelReader.createString(parcel, part);
                    break;
                }
                case '\u0002': {
                    second = SafeParcelReader.createString(parcel, part);
                    break;
                }
                default:
                    SafeParcelReader.skipUnknownField(parcel, part);

            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StringPairParcel(first, second);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringPairParcel[size];
    }
}
