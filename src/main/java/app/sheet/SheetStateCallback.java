/*
 * Insets callback that holds a bottom sheet behavior and a flag for always rounded corners; its
 * body adds only a constructor that stores both.
 */
package app.sheet;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.view.InsetsHelper;

public final class SheetStateCallback implements InsetsHelper.Callback {

    public final boolean cornersAlwaysRounded;

    public final BottomSheetBehavior behavior;

    public SheetStateCallback(BottomSheetBehavior behavior, boolean cornersAlwaysRounded) {
        this.behavior = behavior;
        this.cornersAlwaysRounded = cornersAlwaysRounded;
    }

}
