package app.appset;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

public final class StringPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {

        String first = null;
        String second = null;

        int end = ParcelReader.validateHeader(parcel);
        while(parcel.dataPosition() < end) {
            int part = parcel.readInt();
            switch ((char) part) {
                case '\u0001': {
                    first = ParcelReader.readString(parcel, part);
                    break;
                }
                case '\u0002': {
                    second = ParcelReader.readString(parcel, part);
                    break;
                }
                default:
                    ParcelReader.skipField(parcel, part);

            }
        }

        ParcelReader.ensureAtEnd(parcel, end);
        return new StringPairParcel(first, second);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StringPairParcel[i];
    }
}
