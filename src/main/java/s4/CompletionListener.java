package s4;

import java.util.concurrent.Executor;

/** Listener wrapper: hands the finished task to the listener on the given executor. */
public final class CompletionListener<T> {

    public final Executor executor;
    public final OnCompleteListener listener;

    public CompletionListener(Executor executor, OnCompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public final void onComplete(Task<T> task) {
        // The listener runs later on the executor, not on the thread that completed the task.
        executor.execute(() -> listener.onReviewFlowComplete(task));
    }
}
