/*
 * Handles the rating dialog's submit button. A rating of zero is ignored. Any positive rating
 * closes the dialog and records, in memory and in preferences, that the appraisal should not be
 * shown again. Ratings above 3 also start an in-app review request: a ReviewInfoRequest runs
 * through the client's service connector. A ReviewFlowListener attached to the resulting task on
 * the main thread then launches the review or falls back to the store.
 */
package rating;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.completion.TaskCompletion;

import inappreview.InAppReviewClient;
import inappreview.ReviewManager;

import java.util.Objects;


import net.syriren.shogyrt.main.MainActivity;

import o4.ReviewInfoRequest;

import s4.CompletionListener;
import s4.Task;
import s4.TaskExecutors;

import kotlin.jvm.internal.Ref.IntRef;

public final class RatingSubmitListener implements View.OnClickListener {

    public final IntRef currentRating;
    public final MainActivity activity;
    public final AlertDialog dialog;

    public RatingSubmitListener(IntRef currentRating, MainActivity activity, AlertDialog dialog) {
        this.currentRating = currentRating;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(currentRating, "$currentRating");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Zero means the bar was never moved, since the shared IntRef starts at 0, so the click is
        // ignored and the dialog stays open.
        if (currentRating.element > 0) {
            activity.showAppraisal = false;
            dialog.dismiss();
            // The choice is saved in the activity's private preferences as well as in the
            // in-memory flag.
            SharedPreferences.Editor editor = activity.getPreferences(Context.MODE_PRIVATE).edit();
            editor.putBoolean("appraisal", false);
            editor.apply();
            // only ratings above 3 lead to the store review flow
            if (currentRating.element > 3) {
                // The wrapper activity that the review flow launches is switched on in this
                // package first; DONT_KILL_APP keeps the running process alive while the setting
                // changes.
                PackageManager packageManager = activity.getPackageManager();
                ComponentName componentName = new ComponentName(activity.getPackageName(), "com.google.android.play.core.common.PlayCoreDialogWrapperActivity");
                packageManager.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                Context applicationContext = activity.getApplicationContext();
                // Uses the activity itself when no application context is returned.
                Context context = applicationContext == null ? activity : applicationContext;
                ReviewManager manager = new ReviewManager(new InAppReviewClient(context));
                // Both fallback intents are built now and handed to the listener, which uses them
                // only when the review request fails.
                Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
                InAppReviewClient client = manager.reviewService;
                InAppReviewClient.logger.log(Log.INFO, "requestInAppReview (%s)", client.packageName);
                TaskCompletion completionSource = new TaskCompletion();
                final ReviewInfoRequest request = new ReviewInfoRequest(client, completionSource, completionSource, 1);
                // The request is handed to the service connector. Its outcome is read through the
                // task held in completionSource.task.
                client.serviceConnector.runTask(request);
                Task task = completionSource.task;
                ReviewFlowListener listener = new ReviewFlowListener(manager, activity, marketIntent, browserIntent);
                // The listener is added before flushIfComplete is called, so that call can reach
                // it.
                Objects.requireNonNull(task);
                task.listeners.add(new CompletionListener<>(TaskExecutors.MAIN_THREAD, listener));
                task.flushIfComplete();
            }
        }
    }
}
