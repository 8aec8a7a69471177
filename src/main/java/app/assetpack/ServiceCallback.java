package app.assetpack;

import android.os.Bundle;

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

    public void onResult(T result) {
        this.completion.e(result);
    }

    /** The error bundle carries the asset pack error code under "error_code". */
    public void onError(Bundle error) {
        this.completion.fail(new AssetPackException(error.getInt("error_code")));
    }
}
