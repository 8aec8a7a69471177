/*
 * Starts an activity for a result from the stored activity, always with request code 2, and does
 * nothing when the intent is null.
 */
package app.service;

import android.app.Activity;
import android.content.Intent;

public final class ActivityLauncher extends ConnectionRequest
{

    public final Intent intent;

    public final Activity activity;

    public final int requestCode;

    @Override
    public final void launch()
    {
        if (intent != null)
        {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public ActivityLauncher(Intent intent, Activity activity)
    {
        this.intent = intent;
        this.activity = activity;
        // launch passes this value to startActivityForResult, so the result comes back to the
        // activity's onActivityResult tagged with code 2.
        requestCode = 2;
    }
}
