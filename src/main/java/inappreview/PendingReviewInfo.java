package inappreview;

import android.app.PendingIntent;

/**
 * Wraps the pending intent that launches the review dialog. A null intent is rejected here, so
 * getPendingIntent() never returns null.
 */
public final class PendingReviewInfo extends ReviewInfo {

    public final PendingIntent pendingIntent;

    public PendingReviewInfo(PendingIntent pendingIntent) {
        if (pendingIntent == null) {
            throw new NullPointerException("Null pendingIntent");
        } else {
            this.pendingIntent = pendingIntent;
        }
    }

    @Override
    public final PendingIntent getPendingIntent() {
        return this.pendingIntent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ReviewInfo)) {
            return false;
        }
        ReviewInfo reviewInfo = (ReviewInfo) obj;
        // Equality looks only at the pending intent, so any ReviewInfo whose getPendingIntent()
        // holds an equal intent counts as equal.
        return this.pendingIntent.equals(reviewInfo.getPendingIntent());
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
