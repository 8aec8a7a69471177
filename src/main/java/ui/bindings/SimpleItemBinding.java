/*
 * Pairs a ConstraintLayout root with one TextView, both stored as given, with no lookup.
 */
package ui.bindings;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SimpleItemBinding {

    public final ConstraintLayout root;
    public final TextView textView;

    public SimpleItemBinding(ConstraintLayout root, TextView textView) {
        this.root = root;
        this.textView = textView;
    }
}
