package messaging;

import android.os.Handler;
import android.os.Looper;

/**
 * A Handler on the given looper whose messages go to the given callback.
 */
public class CallbackHandler extends Handler
{

    public CallbackHandler(Looper looper, Handler.Callback callback)
    {
        // Messages are handled by the callback on the looper's thread.
        super(looper, callback);
    }
}
