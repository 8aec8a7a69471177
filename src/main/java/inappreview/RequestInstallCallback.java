package inappreview;

import android.app.PendingIntent;
import android.os.Bundle;

/**
 * Keeps the client and completion source. Each instance gets its own logger with a fixed tag.
 */
public final class RequestInstallCallback extends o4.c_2 {

    public final InAppReviewClient manager;
    public final o4.e_2 logger = new o4.e_2("OnRequestInstallCallback");
    public final v0.c_2 completionSource;

    public RequestInstallCallback(InAppReviewClient manager, v0.c_2 completionSource) {
        this.manager = manager;
        this.completionSource = completionSource;
    }

    /** The service's answer: completes the task with the review info it holds. */
    @Override
    public final void b(Bundle bundle) {
        logger.a(4, "onGetLaunchReviewFlowInfo");
        completionSource.e(new PendingReviewInfo((PendingIntent) bundle.getParcelable("confirmation_intent")));
    }
}
