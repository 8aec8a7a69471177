package app.appset;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IdInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcelFiller) {
        int scope = 0;
        String appSetId = null;

        int end = SafeParcelReader.validateObjectHeader(parcelFiller);

        while(parcelFiller.dataPosition() < end) {
            int part = parcelFiller.readInt();
            switch ((char) part) {
                case '\u0001': {
                    appSetId = SafeParcelReader.createString(parcelFiller, part);
                    break;
                }
                case '\u0002': {
                    scope = SafeParcelReader.readInt(parcelFiller, part);
                    break;
                }
                default:
                    SafeParcelReader.skipUnknownField(parcelFiller, part);

            }
        }

        SafeParcelReader.ensureAtEnd(parcelFiller, end);
        return new IdInfoParcel(appSetId, scope);
    }

    @Override
    public final Object[] newArray(int i) {
        return new IdInfoParcel[i];
    }
}
