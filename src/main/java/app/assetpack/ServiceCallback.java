package app.assetpack;

import app.completion.TaskCompletion;

/**
 * Receives the asset module service's answer to one request and completes the request's task.
 */
public class ServiceCallback<T> {
    public final ServiceWrapper manager;
    public final TaskCompletion<T> completion;

    public ServiceCallback(ServiceWrapper manager, TaskCompletion<T> completion) {
        this.manager = manager;
        this.completion = completion;
    }

    /**
     * Hands the service's answer to the task that waits on this request.
     */
    public void onResult(T result) {
        this.completion.setResult(result);
    }
}
