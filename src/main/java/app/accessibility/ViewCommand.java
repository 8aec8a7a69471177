package app.accessibility;

import android.view.View;

/**
 * An accessibility action run on a view; returns whether it was handled.
 */
public interface ViewCommand {
    /**
     * True only when this command handled the action on the given view.
     */
    boolean onClick(View view);
}
