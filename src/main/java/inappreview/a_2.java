package inappreview;

import android.app.PendingIntent;

/** Review info: the pending intent that launches the review dialog. */
public abstract class a_2 {
    public abstract PendingIntent a();
}
