package app.view;

/**
 * Window insets handling for views.
 */
public final class InsetsHelper {

    /**
     * Told about inset changes of a view.
     */
    public interface Callback {
    }
}
