package inappreview;

import android.app.PendingIntent;

import inappreview.a_2;

/**
 * Wraps the pending intent that launches the review dialog. A null intent is rejected here, so a()
 * never returns null.
 */
public final class PendingReviewInfo extends a_2 {

    public final PendingIntent pendingIntent;

    public PendingReviewInfo(PendingIntent pendingIntent) {
        if (pendingIntent == null) {
            throw new NullPointerException("Null pendingIntent");
        } else {
            this.pendingIntent = pendingIntent;
        }
    }

    @Override
    public final PendingIntent a() {
        return this.pendingIntent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof a_2)) {
            return false;
        }
        a_2 reviewInfo = (a_2) obj;
        // Equality looks only at the pending intent, so any a_2 whose a() holds an equal intent
        // counts as equal.
        return this.pendingIntent.equals(reviewInfo.a());
    }

    @Override
    public final int hashCode() {
        return this.pendingIntent.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.pendingIntent);
        StringBuilder sb = new StringBuilder(valueOf.length() + 26);
        sb.append("ReviewInfo{pendingIntent=");
        sb.append(valueOf);
        sb.append("}");
        return sb.toString();
    }
}
