package ui.bindings;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The activity's top bar: subtitleView is the main tab, titleView the likes tab.
 */
public final class MainActivityBinding {

    public final LinearLayout topView;
    public final TextView subtitleView;
    public final TextView titleView;

    public MainActivityBinding(LinearLayout topView, TextView subtitleView, TextView titleView) {
        this.topView = topView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
}
