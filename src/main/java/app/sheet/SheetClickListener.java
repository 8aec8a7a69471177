/*
 * Command that moves a bottom sheet to a fixed state when invoked.
 */
package app.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.accessibility.ViewCommand;

public final class SheetClickListener implements ViewCommand {

    public final BottomSheetBehavior behavior;

    public final int state;

    public SheetClickListener(BottomSheetBehavior behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }

    @Override
    public final boolean onClick(View view) {
        // Returning true reports the click as handled.
        this.behavior.setState(this.state);
        return true;
    }
}
