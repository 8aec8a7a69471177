package ui.bindings;

import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of the appraisal dialog: its root and the text that names the current rating.
 */
public final class AppraisalDialogBinding {

    public final ConstraintLayout root;
    public final TextView currentRating;

    /**
     * Takes views already found in the dialog layout and does no lookup or null check itself.
     */
    public AppraisalDialogBinding(ConstraintLayout root, TextView currentRating, TextView negativeButton,
                                  AppCompatButton positiveButton, RatingBar ratingBar, TextView title, int kind) {
        this.root = root;
        this.currentRating = currentRating;
    }

    public final ConstraintLayout getRoot() {
        return root;
    }
}
