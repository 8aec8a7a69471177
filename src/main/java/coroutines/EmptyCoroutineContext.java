/*
 * The context with no elements, acting as the identity for merging: lookups find nothing, folding
 * returns the initial value untouched, plus returns the other context and minusKey returns itself.
 */
package coroutines;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import kotlin.jvm.functions.Function2;

public final class EmptyCoroutineContext
        implements CoroutineContext, Serializable {

    @Override
    public <E extends Element> E get(CoroutineKey<E> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return null;
    }

    @Override
    public <R> R fold(R initial,
                      Function2<? super R, ? super Element, ? extends R> operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        return initial;
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Adding to nothing gives back the very same context object.
        return context;
    }

    @Override
    public CoroutineContext minusKey(CoroutineKey<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }

    /**
     * Merging code tests for emptiness by comparing references against this shared instance.
     */
    public static final EmptyCoroutineContext instance = new EmptyCoroutineContext();
}
