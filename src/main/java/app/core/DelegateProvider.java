package app.core;

/**
 * Stands for a provider built later: get() goes through delegate once it is bound.
 */
public final class DelegateProvider<T> implements Provider<T> {
    public Provider<T> delegate;

    @Override
    public T get() {
        // Calling get() before delegate is set throws NullPointerException.
        return delegate.get();
    }
}
