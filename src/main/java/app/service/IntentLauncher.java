package app.service;

import android.content.Intent;

import api.ActivityStarter;

/**
 * Starts the intent through an ActivityStarter, passing 2 along with it.
 */
public final class IntentLauncher extends ConnectionRequest
{

    public final Intent intent;

    public final ActivityStarter launcher;

    @Override
    public final void launch()
    {
        Intent intent1 = intent;
        // With no intent there is nothing to start.
        if (intent1 != null)
        {
            launcher.startActivity(intent1, 2);
        }
    }

    public IntentLauncher(Intent intent, ActivityStarter launcher)
    {
        this.intent = intent;
        this.launcher = launcher;
    }
}
