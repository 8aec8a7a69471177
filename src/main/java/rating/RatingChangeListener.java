/*
 * Tracks the rating bar's value: each change truncates it to a whole number, stores it in the
 * shared IntRef read by the submit button, and shows the matching level text.
 */
package rating;

import android.widget.RatingBar;

import kotlin.jvm.internal.Intrinsics;

import ui.bindings.AppraisalDialogBinding;

import kotlin.jvm.internal.Ref.IntRef;

public final class RatingChangeListener
        implements  RatingBar.OnRatingBarChangeListener {

    public final IntRef currentRating;
    public final AppraisalDialogBinding dialogBinding;
    public final String[] levels;

    public RatingChangeListener(IntRef currentRating,
                                AppraisalDialogBinding dialogBinding,
                                String[] levels) {
        this.currentRating = currentRating;
        this.dialogBinding = dialogBinding;
        this.levels = levels;
    }


    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        Intrinsics.checkNotNullParameter(currentRating, "$currentRating");
        Intrinsics.checkNotNullParameter(dialogBinding, "$dialogBinding");
        Intrinsics.checkNotNullParameter(levels, "$levels");
        // The cast drops any fraction, so 3.5 stars counts as 3 and shows the third level.
        int value = (int) rating;
        // Values outside 1 to levels.length, such as 0, show empty text instead of indexing out of
        // range.
        currentRating.element = value;
        // a rating of 1 shows the first level text
        dialogBinding.currentRating.setText((value >= 1 && value <= levels.length)
                ? levels[value - 1]
                : "");
    }
}
