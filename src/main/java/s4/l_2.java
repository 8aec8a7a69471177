package s4;

/**
 * The task: holds one outcome, a result or an exception, set once. Listeners queued in b run when
 * it completes, or at c() if it has already completed.
 */
public final class l_2<T> {

    public final Object a = new Object();
    public final g_2<T> b = new g_2<>();
    public boolean complete;
    public T result;
    public Exception exception;

    /** Runs the queued listeners if the task has completed. */
    public final void c() {
        synchronized (a) {
            if (!complete) {
                return;
            }
        }
        b.b(this);
    }

    public final T d() {
        synchronized (a) {
            return result;
        }
    }

    /** True when the task completed with a result. */
    public final boolean e() {
        synchronized (a) {
            return complete && exception == null;
        }
    }

    /** Completes with result and exception (one of them null); false if already completed. */
    public final boolean f(T result, Exception exception) {
        synchronized (a) {
            if (complete) {
                return false;
            }
            complete = true;
            this.result = result;
            this.exception = exception;
        }
        b.b(this);
        return true;
    }
}
