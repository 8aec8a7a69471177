/*
 * Reacts to navigation in the main activity by updating the two tabs and the top bar. On the
 * details screen it also shows a rating dialog, but only while the activity's showAppraisal flag
 * is set. The dialog is built from an inflated layout whose views are checked one by one. Its
 * listeners share one IntRef, which RatingChangeListener writes and RatingSubmitListener reads.
 * The negative button, through DialogClickListener, and the submit button, through
 * RatingSubmitListener, are the ones that clear the flag.
 */
package rating;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.moon.defend.games.R;

import kotlin.jvm.internal.Intrinsics;

import ui.bindings.AppraisalDialogBinding;
import androidx.viewbinding.ViewBindings;

import net.syriren.shogyrt.main.MainActivity;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import kotlin.jvm.internal.Ref.IntRef;

public final class AppraisalNavListener implements NavController.OnDestinationChangedListener {

    public final MainActivity activity;

    public AppraisalNavListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(controller, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        // Every destination starts from a neutral state, with both tabs enabled and inactive and
        // the top bar shown; each case below changes only what differs.
        activity.binding.mainTab.setEnabled(true);
        activity.binding.likesTab.setEnabled(true);
        activity.binding.mainTab.setActivated(false);
        activity.binding.likesTab.setActivated(false);
        activity.binding.topView.setVisibility(View.VISIBLE);
        switch (destination.getId()){
            // Any destination other than the three handled ones hides the top bar.
            default:
                activity.binding.topView.setVisibility(View.GONE);
                return;
            case R.id.mainFragment:
                // The current tab is shown active and disabled, so tapping it again does nothing.
                activity.binding.mainTab.setActivated(true);
                activity.binding.mainTab.setEnabled(false);
                return;
            case R.id.likesFragment:
                activity.binding.likesTab.setActivated(true);
                activity.binding.likesTab.setEnabled(false);
                return;
            case R.id.detailsFragment:
                activity.binding.topView.setVisibility(View.GONE);
                // With the flag still set, the dialog appears on every visit to details until a
                // button clears it.
                if (activity.showAppraisal) {
                    String[] levels = activity.getResources().getStringArray(R.array.appraisal_level);
                    Intrinsics.checkNotNullExpressionValue(levels, "resources.getStringArray(R.array.appraisal_level)");
                    View dialogView = activity.getLayoutInflater().inflate(R.layout.appraisal_dialog, null, false);
                    // id of the first view that is missing from the layout
                    int missingId = R.id.appraisal_current_rating;
                    TextView currentRatingView = ViewBindings.findChildViewById(dialogView, R.id.appraisal_current_rating);
                    if (currentRatingView != null) {
                        missingId = R.id.appraisal_negative_btn;
                        TextView negativeButton = ViewBindings.findChildViewById(dialogView, R.id.appraisal_negative_btn);
                        if (negativeButton != null) {
                            missingId = R.id.appraisal_positive_btn;
                            AppCompatButton positiveButton = ViewBindings.findChildViewById(dialogView, R.id.appraisal_positive_btn);
                            if (positiveButton != null) {
                                // Example: if the rating bar is absent, missingId stays
                                // appraisal_rating_bar and the exception below names that view.
                                missingId = R.id.appraisal_rating_bar;
                                RatingBar ratingBar = ViewBindings.findChildViewById(dialogView, R.id.appraisal_rating_bar);
                                if (ratingBar != null) {
                                    missingId = R.id.appraisal_title;
                                    TextView appraisalTitle = ViewBindings.findChildViewById(dialogView, R.id.appraisal_title);
                                    if (appraisalTitle != null) {
                                        // The binding is created only after all five views are
                                        // found, so the listeners below never see a missing view.
                                        AppraisalDialogBinding dialogBinding = new AppraisalDialogBinding((ConstraintLayout) dialogView, currentRatingView, negativeButton, positiveButton, ratingBar, appraisalTitle, 1);
                                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                                        builder.setView(dialogBinding.getRoot());
                                        final AlertDialog dialog = builder.create();
                                        // Holds the last chosen rating and starts at 0 until the
                                        // bar is moved; while it is 0 the positive button does
                                        // nothing.
                                        final IntRef currentRating = new IntRef();
                                        final Window window = dialog.getWindow();
                                        // The window background is made transparent, so only the
                                        // inflated layout is drawn.
                                        if (window != null) window.setBackgroundDrawableResource(android.R.color.transparent);
                                        negativeButton.setOnClickListener(new DialogClickListener(activity, dialog, 0));
                                        ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(currentRating, dialogBinding, levels));
                                        positiveButton.setOnClickListener(new RatingSubmitListener(currentRating, activity, dialog));
                                        dialog.show();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when a required view is missing; the message carries that
                    // view's resource name.
                    String resourceName = dialogView.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
        }
    }
}
