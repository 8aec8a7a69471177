package q2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Runs each command on the main thread. */
public final class MainThreadExecutor implements Executor {

    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void execute(Runnable command) {
        // Always posts, never runs inline, even on the main thread. Posting order is kept.
        handler.post(command);
    }
}
