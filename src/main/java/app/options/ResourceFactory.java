package app.options;

/**
 * A factory of resources of type T.
 */
public interface ResourceFactory<T> {
}
