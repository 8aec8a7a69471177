/*
 * Starts the given intent through an ActivityStarter with code 2, and skips the call when the
 * intent is null.
 */
package app.service;

import android.content.Intent;

import api.ActivityStarter;

public final class IntentLauncher extends ConnectionRequest
{

    public final Intent intent;

    public final ActivityStarter launcher;

    @Override
    public final void launch()
    {
        if (intent != null)
        {
            launcher.startActivity(intent, 2);
        }
    }

    public IntentLauncher(Intent intent, ActivityStarter launcher)
    {
        this.intent = intent;
        this.launcher = launcher;
    }
}
