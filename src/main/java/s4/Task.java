package s4;

/**
 * The task: holds one outcome, a result or an exception, set once. Listeners queued in listeners
 * run when it completes, or at flushIfComplete() if it has already completed.
 */
public final class Task<T> {

    public final Object lock = new Object();
    public final ListenerQueue<T> listeners = new ListenerQueue<>();
    public boolean complete;
    public T result;
    public Exception exception;

    /** Runs the queued listeners if the task has completed. */
    public final void flushIfComplete() {
        synchronized (lock) {
            // Nothing runs before completion; complete() flushes by itself.
            if (!complete) {
                return;
            }
        }
        // Flushed outside the lock, so listeners can read the task.
        listeners.flush(this);
    }

    public final T getResult() {
        synchronized (lock) {
            return result;
        }
    }

    /** True when the task completed with a result. */
    public final boolean isSuccessful() {
        synchronized (lock) {
            // A task completed with both values null counts as successful.
            return complete && exception == null;
        }
    }

    /** Completes with result and exception (one of them null); false if already completed. */
    public final boolean complete(T result, Exception exception) {
        synchronized (lock) {
            // The first completion wins, and later results and exceptions are dropped.
            if (complete) {
                return false;
            }
            complete = true;
            this.result = result;
            this.exception = exception;
        }
        listeners.flush(this);
        return true;
    }
}
