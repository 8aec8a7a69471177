package ui.bindings;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The activity's top bar: the main tab and the likes tab.
 */
public final class MainActivityBinding {

    public final LinearLayout topView;
    public final TextView mainTab;
    public final TextView likesTab;

    /**
     * Holds references only, with views found by the caller in the activity layout.
     */
    public MainActivityBinding(LinearLayout topView, TextView mainTab, TextView likesTab) {
        this.topView = topView;
        this.mainTab = mainTab;
        this.likesTab = likesTab;
    }
}
