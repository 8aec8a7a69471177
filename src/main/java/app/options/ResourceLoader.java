package app.options;

/**
 * A loader made by a LoaderFactory for a set of options.
 */
public interface ResourceLoader {
}
