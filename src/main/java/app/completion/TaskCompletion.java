package app.completion;

import s4.l_2;

/** Completion source: completes its task a once, with a result or a failure. */
public class TaskCompletion<T> {

    public final l_2<T> a = new l_2<>();

    public final void e(T result) {
        a.f(result, null);
    }

    public final void fail(Exception exception) {
        a.f(null, exception);
    }
}
