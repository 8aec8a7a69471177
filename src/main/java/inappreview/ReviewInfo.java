package inappreview;

import android.app.PendingIntent;

/** Review info: the pending intent that launches the review dialog. */
public abstract class ReviewInfo {
    /**
     * Launching this intent shows the review dialog.
     */
    public abstract PendingIntent getPendingIntent();
}
