/*
 * Checks that the two sheet listeners act on the BottomSheetBehavior they wrap: the animator
 * listener copies the animator's current value into the behavior's shape interpolation, and the
 * click listener moves the behavior to the state it was given and reports the click as handled.
 */
package app.sheet;

import static org.junit.Assert.*;

import android.animation.ValueAnimator;
import android.view.View;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetShapes;
import com.moon.defend.games.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SheetHelpersTest {
    @Test public void listenersReachBehavior() {
        // The behavior is built from an attribute set that carries a shapeAppearance attribute.
        BottomSheetBehavior<View> behavior = new BottomSheetBehavior<>(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet()
                .addAttribute(R.attr.shapeAppearance, "@style/ShapeAppearance.MaterialComponents.LargeComponent").build());
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setCurrentFraction(0.25f);
        new SheetAnimatorListener(behavior).onAnimationUpdate(animator);
        // Comparing against getAnimatedValue rather than 0.25 keeps the check independent of the
        // animator's interpolator.
        assertEquals((Float) animator.getAnimatedValue(), BottomSheetShapes.of(behavior).getInterpolation(), 0);
        // The view argument is null, so the state change can come only from the behavior and state
        // passed to the constructor.
        assertTrue(new SheetClickListener(behavior, BottomSheetBehavior.STATE_EXPANDED).onClick(null));
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, behavior.getState());
    }
}
