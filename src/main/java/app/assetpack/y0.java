package app.assetpack;

import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of the appraisal dialog: its root and the text that names the current rating.
 */
public final class y0 {

    public final ConstraintLayout a;
    public final TextView c;

    public y0(ConstraintLayout root, TextView currentRating, TextView negativeButton,
              AppCompatButton positiveButton, RatingBar ratingBar, TextView title, int kind) {
        a = root;
        c = currentRating;
    }

    public final ConstraintLayout b() {
        return a;
    }
}
