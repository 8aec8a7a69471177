package rating;

import android.widget.RatingBar;
import android.widget.TextView;

import app.eventloop.z_2;

import app.assetpack.y0;

import net.syriren.shogyrt.main.MainActivity;

import y5.l_2;

public final class RatingChangeListener
        implements  RatingBar.OnRatingBarChangeListener {

    public final l_2 currentRating;
    public final y0 dialogBinding;
    public final String[] levels;

    public RatingChangeListener(l_2 currentRating,
                                y0 dialogBinding,
                                String[] levels) {
        this.currentRating = currentRating;
        this.dialogBinding = dialogBinding;
        this.levels = levels;
    }


    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        l_2 $currentRating = currentRating;
        y0 $dialogBinding = dialogBinding;
        String[] $levels = levels;
        int i = MainActivity.companionValue;
        z_2.j($currentRating, "$currentRating");
        z_2.j($dialogBinding, "$dialogBinding");
        z_2.j($levels, "$levels");
        // The cast truncates half stars: 3.5 becomes 3.
        int value = (int) rating;
        $currentRating.a = value;
        // a rating of 1 shows the first level text
        ((TextView) $dialogBinding.c).setText((value >= 1 && value <= $levels.length)
                ? $levels[value - 1]
                : "");
    }
}
