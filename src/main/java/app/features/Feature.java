package app.features;

/**
 * A named feature of a service API.
 */
public final class Feature {
    /**
     * The feature's name, set once at construction.
     */
    public final String name;

    public Feature(String name) {
        this.name = name;
    }
}
