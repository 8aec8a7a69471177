/*
 * Receives the review service's reply and completes a task with a PendingReviewInfo built from it.
 */
package inappreview;

import android.app.PendingIntent;
import android.os.Bundle;
import android.util.Log;

import app.completion.TaskCompletion;
import o4.Logger;
import o4.ReviewServiceCallback;

public final class RequestInstallCallback extends ReviewServiceCallback {

    public final InAppReviewClient manager;
    public final Logger logger = new Logger("OnRequestInstallCallback");
    public final TaskCompletion completionSource;

    public RequestInstallCallback(InAppReviewClient manager, TaskCompletion completionSource) {
        this.manager = manager;
        this.completionSource = completionSource;
    }

    /** The service's answer: completes the task with the review info it holds. */
    @Override
    public final void onGetLaunchReviewFlowInfo(Bundle bundle) {
        logger.log(Log.INFO, "onGetLaunchReviewFlowInfo");
        // The bundle's confirmation_intent becomes the result; if it is absent, the
        // PendingReviewInfo constructor throws and the task is not completed here.
        completionSource.setResult(new PendingReviewInfo((PendingIntent) bundle.getParcelable("confirmation_intent")));
    }
}
