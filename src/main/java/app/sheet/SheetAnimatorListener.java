/*
 * Animation listener that pushes each animated float into the bottom sheet's MaterialShapeDrawable
 * interpolation.
 */
package app.sheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetShapes;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class SheetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final BottomSheetBehavior behavior;

    public SheetAnimatorListener(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The cast assumes the animator yields Float values; any other type fails with
        // ClassCastException.
        float value = (Float) animation.getAnimatedValue();
        MaterialShapeDrawable callback = BottomSheetShapes.of(this.behavior);
        // When the sheet has no shape drawable, the update is simply ignored.
        if (callback != null) {
            callback.setInterpolation(value);
        }
    }

}
