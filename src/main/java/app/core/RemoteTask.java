package app.core;

import app.completion.TaskCompletion;

/**
 * A request run against a remote service; completion is the task waiting on it.
 */
public abstract class RemoteTask implements Runnable {
    /**
     * A raw type, so the task's result type is not fixed here.
     */
    public final TaskCompletion completion;

    public RemoteTask(TaskCompletion completion) {
        this.completion = completion;
    }
}
