package availability;

import android.content.Context;

/**
 * Gives the availability error code of the services for a minimum version code (0 = available).
 */
public interface ErrorResolver
{

    /**
     * minVersion is a services version code; any nonzero result is an error.
     */
    int getErrorCode(Context context, int minVersion);
}
