package app.appset;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

public final class IdInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcelFiller) {
        int scope = 0;
        String appSetId = null;

        int end = ParcelReader.validateHeader(parcelFiller);

        while(parcelFiller.dataPosition() < end) {
            int part = parcelFiller.readInt();
            switch ((char) part) {
                case '\u0001': {
                    appSetId = ParcelReader.readString(parcelFiller, part);
                    break;
                }
                case '\u0002': {
                    scope = ParcelReader.readInt(parcelFiller, part);
                    break;
                }
                default:
                    ParcelReader.skipField(parcelFiller, part);

            }
        }

        ParcelReader.ensureAtEnd(parcelFiller, end);
        return new IdInfoParcel(appSetId, scope);
    }

    @Override
    public final Object[] newArray(int i) {
        return new IdInfoParcel[i];
    }
}
