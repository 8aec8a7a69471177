/*
 * A base for an element that is a context of its own, identified by the key given at construction.
 * Lookup and removal compare that key with the requested one through ElementOps, and adding
 * another context goes through ContextOps.plusContexts, which keeps any interceptor outermost.
 */
package coroutines;

import coroutines.CoroutineContext.Element;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

public abstract class AbstractContextElement implements Element {

    private final CoroutineKey<?> key;

    public AbstractContextElement(CoroutineKey<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
    }

    @Override
    public <R> R fold(R r, Function2<? super R, ? super Element, ? extends R> operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        // Folding over a single element is just one call of the operation.
        return operation.invoke(r, this);
    }

    @Override
    public <E extends Element> E get(CoroutineKey<E> key) {
        return ElementOps.getElement(this, key);
    }

    @Override
    public CoroutineKey<?> getKey() {
        return key;
    }

    @Override
    public CoroutineContext minusKey(CoroutineKey<?> key) {
        return ElementOps.removeKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return ContextOps.plusContexts(this, context);
    }
}
