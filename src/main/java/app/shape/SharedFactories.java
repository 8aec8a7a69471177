/*
 * Holds one provider that creates a new single-thread executor each time it is invoked.
 */
package app.shape;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.core.Provider;

public final class SharedFactories {
    public static final Provider<Executor> EXECUTOR_FACTORY = Executors::newSingleThreadExecutor;
}
