package com.google.android.material.bottomsheet;

import com.google.android.material.shape.MaterialShapeDrawable;

/**
 * Reaches the behavior's shape drawable, which material keeps package-private.
 */
public final class BottomSheetShapes {

    /**
     * Lives in material's package only so it can call the package-private getter.
     */
    public static MaterialShapeDrawable of(BottomSheetBehavior<?> behavior) {
        return behavior.getMaterialShapeDrawable();
    }
}
