package app.completion;

import s4.Task;

/** Completion source: completes its task once, with a result or a failure. */
public class TaskCompletion<T> {

    public final Task<T> task = new Task<>();

    public final void setResult(T result) {
        // setResult passes no exception and fail passes no result; Task.complete gets both.
        task.complete(result, null);
    }

    public final void fail(Exception exception) {
        task.complete(null, exception);
    }
}
