/*
 * Holds a list screen's views: a ConstraintLayout root, a RecyclerView and two TextViews. They are
 * stored as given; the class looks nothing up and inflates nothing.
 */
package ui.bindings;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ShopListBinding {

    public final ConstraintLayout root;
    public final TextView emptyView;
    public final RecyclerView recyclerView;
    public final TextView infoView;

    public ShopListBinding(ConstraintLayout root, TextView emptyView, RecyclerView recyclerView,
                           TextView infoView) {
        this.root = root;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.infoView = infoView;
    }
}
