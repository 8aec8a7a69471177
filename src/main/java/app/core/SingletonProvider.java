package app.core;

/**
 * Builds its value once, on the first get(), and hands out that same value afterwards.
 */
public final class SingletonProvider<T> implements Provider<T> {
    private final Provider<T> provider;
    private T instance;

    private SingletonProvider(Provider<T> provider) {
        this.provider = provider;
    }

    @SuppressWarnings("unchecked")
    public static <T> Provider<T> wrap(Provider provider) {
        return new SingletonProvider<T>(provider);
    }

    @Override
    public synchronized T get() {
        // A null result is not cached, so the next get() calls the wrapped provider again.
        // synchronized keeps two threads from both building the first value.
        if (instance == null) {
            instance = provider.get();
        }
        return instance;
    }
}
