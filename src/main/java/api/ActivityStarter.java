package api;

import android.content.Intent;

/**
 * Starts an activity for a result under the given request code.
 */
public interface ActivityStarter
{

    /**
     * The request code comes back with the result, so the caller can match the answer to this
     * request.
     */
    void startActivity(Intent intent, int requestCode);
}
