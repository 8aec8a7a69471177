package app.core;

/**
 * A product of the asset pack graph: holds what it is built from (used as is where the module
 * names no type for the product).
 */
public class Parts {
    public final Object[] parts;

    public Parts(Object... parts) {
        // A varargs array is kept, not copied, so a caller that passes its own array shares it.
        this.parts = parts;
    }

    /**
     * Builds a product from each provider, in order: a delegate is held as the provider itself (it
     * is bound only after the products that use it are wired), any other by its value.
     */
    public static Parts of(Provider... providers) {
        Object[] parts = new Object[providers.length];
        for (int i = 0; i < parts.length; i++) {
            // For a delegate followed by a plain provider, parts holds the delegate itself and
            // then the plain provider's value.
            parts[i] = providers[i] instanceof DelegateProvider ? providers[i] : providers[i].get();
        }
        return new Parts(parts);
    }
}
