package q5;

import coroutines.CoroutineContext;
import coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * A context of a left context and one element added after it: fold visits the left side first, so
 * the element comes last.
 */
public final class c_2 implements CoroutineContext {

    // the context the element was added to
    public final CoroutineContext a;
    // the element added last
    public final Element b;

    public c_2(CoroutineContext left, Element element) {
        Intrinsics.checkNotNullParameter(left, "left");
        Intrinsics.checkNotNullParameter(element, "element");
        this.a = left;
        this.b = element;
    }

    @Override
    public <E extends Element> E get(CoroutineKey<E> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        E element = b.get(key);
        return element != null ? element : a.get(key);
    }

    @Override
    public <R> R fold(R r, Function2<? super R, ? super Element, ? extends R> operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        return operation.invoke(a.fold(r, operation), b);
    }

    @Override
    public CoroutineContext minusKey(CoroutineKey<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (b.get(key) != null) {
            return a;
        }
        // Removing from the left side leaves this unchanged when the key is absent, and the
        // element alone when nothing else remains.
        CoroutineContext left = a.minusKey(key);
        if (left == a) {
            return this;
        }
        return left == EmptyCoroutineContext.instance ? b : new c_2(left, b);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return ContextOps.plusContexts(this, context);
    }
}
