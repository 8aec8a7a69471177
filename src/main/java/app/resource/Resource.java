package app.resource;

/**
 * A loaded resource holding a T.
 */
public interface Resource<T> {
}
