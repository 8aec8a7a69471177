package app.core;

/**
 * Supplies a value of the asset pack module's graph.
 */
public interface Provider<T> {
    /**
     * Whether each call builds a new value depends on the implementation.
     */
    T get();
}
