/*
 * Receives the outcome of the in-app review request. On success it launches the wrapper activity
 * with the review info's pending intent and a result receiver bound to the manager's main-looper
 * handler. On failure it opens the store app's page and, if no app handles that, the web page.
 */
package rating;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import kotlin.jvm.internal.Intrinsics;

import app.completion.TaskCompletion;

import inappreview.ReviewManager;
import inappreview.ReviewResultReceiver;

import net.syriren.shogyrt.main.MainActivity;

import inappreview.ReviewInfo;

import s4.OnCompleteListener;
import s4.Task;

public final class ReviewFlowListener implements OnCompleteListener {

    public final MainActivity activity;
    public final ReviewManager reviewManager;
    public final Intent marketIntent;
    public final Intent browserIntent;

    public ReviewFlowListener(ReviewManager reviewManager,
                              MainActivity activity,
                              Intent marketIntent,
                              Intent browserIntent) {
        this.reviewManager = reviewManager;
        this.activity = activity;
        this.marketIntent = marketIntent;
        this.browserIntent = browserIntent;
    }

    public final void onReviewFlowComplete(Task task) {
        Intrinsics.checkNotNullParameter(reviewManager, "$manager");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(marketIntent, "$market");
        Intrinsics.checkNotNullParameter(browserIntent, "$browser");
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            // The result is cast to ReviewInfo; because PendingReviewInfo rejects null, its
            // pending intent is never null.
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
            intent.putExtra("confirmation_intent", reviewInfo.getPendingIntent());
            // A fresh completion is made for the receiver; it is completed with null when the
            // review activity reports back, and nothing here waits on it.
            TaskCompletion completer = new TaskCompletion();
            intent.putExtra("result_receiver", new ReviewResultReceiver(reviewManager.handler, completer));
            activity.startActivity(intent);
        } else {
            // no in-app review: open the store app, or the store page in a browser
            try {
                activity.startActivity(marketIntent);
            } catch (ActivityNotFoundException e) {
                try {
                    // If neither intent resolves, the second exception is dropped and nothing is
                    // shown to the user.
                    activity.startActivity(browserIntent);
                } catch (ActivityNotFoundException ignored) {
                }
            }
        }
    }
}
