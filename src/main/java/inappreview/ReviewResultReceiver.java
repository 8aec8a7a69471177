/*
 * Completes a task with null whenever any result arrives; the code and bundle are ignored, so the
 * task only marks that the review flow has returned.
 */
package inappreview;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import app.completion.TaskCompletion;

public final class ReviewResultReceiver extends ResultReceiver {
    public final TaskCompletion callback;

    public ReviewResultReceiver(Handler handler, TaskCompletion callback) {
        super(handler);
        this.callback = callback;
    }

    @Override
    public final void onReceiveResult(int resultCode, Bundle bundle) {
        this.callback.setResult(null);
    }
}
