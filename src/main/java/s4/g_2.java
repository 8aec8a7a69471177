package s4;

import java.util.ArrayDeque;

/** The task's listener queue: b(task) hands each queued listener the task once, in order. */
public final class g_2<T> {

    private final ArrayDeque<f_2<T>> queue = new ArrayDeque<>();
    private boolean flushing;

    public final void a(f_2<T> listener) {
        synchronized (queue) {
            queue.add(listener);
        }
    }

    public final void b(l_2<T> task) {
        synchronized (queue) {
            if (flushing) {
                return;
            }
            flushing = true;
        }
        while (true) {
            f_2<T> listener;
            synchronized (queue) {
                listener = queue.poll();
                if (listener == null) {
                    flushing = false;
                    return;
                }
            }
            listener.a(task);
        }
    }
}
