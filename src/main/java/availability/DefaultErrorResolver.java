/*
 * Implements ErrorResolver by asking the shared GoogleApiAvailabilityLight instance whether Google
 * Play services are usable on the context at the given minimum version.
 */
package availability;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

public final class DefaultErrorResolver implements ErrorResolver
{

    public static final DefaultErrorResolver INSTANCE = new DefaultErrorResolver();

    @Override
    public int getErrorCode(Context context, int minVersion)
    {
        return GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context, minVersion);
    }
}
