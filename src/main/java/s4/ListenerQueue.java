/*
 * Holds listeners and hands a finished task to each one. flush polls one listener at a time under
 * the queue lock but calls it outside the lock. The flushing flag makes a concurrent or nested
 * flush return at once, and the running loop then drains any listeners added meanwhile.
 */
package s4;

import java.util.ArrayDeque;

/** The task's listener queue: flush(task) hands each queued listener the task once, in order. */
public final class ListenerQueue<T> {

    private final ArrayDeque<CompletionListener<T>> queue = new ArrayDeque<>();
    private boolean flushing;

    public final void add(CompletionListener<T> listener) {
        synchronized (queue) {
            queue.add(listener);
        }
    }

    public final void flush(Task<T> task) {
        synchronized (queue) {
            if (flushing) {
                return;
            }
            flushing = true;
        }
        while (true) {
            CompletionListener<T> listener;
            synchronized (queue) {
                listener = queue.poll();
                if (listener == null) {
                    flushing = false;
                    return;
                }
            }
            listener.onComplete(task);
        }
    }
}
