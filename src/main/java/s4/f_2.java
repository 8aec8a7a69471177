package s4;

import java.util.concurrent.Executor;

/** Listener wrapper: hands the finished task to the listener on the given executor. */
public final class f_2<T> {

    public final Executor a;
    public final a_2 b;

    public f_2(Executor executor, a_2 listener) {
        this.a = executor;
        this.b = listener;
    }

    public final void a(l_2<T> task) {
        a.execute(() -> b.onReviewFlowComplete(task));
    }
}
