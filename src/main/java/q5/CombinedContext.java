package q5;

import coroutines.CoroutineContext;
import coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * A context of a left context and one element added after it: fold visits the left side first, so
 * the element comes last.
 */
public final class CombinedContext implements CoroutineContext {

    // the context the element was added to
    public final CoroutineContext left;
    // the element added last
    public final Element element;

    public CombinedContext(CoroutineContext left, Element element) {
        Intrinsics.checkNotNullParameter(left, "left");
        Intrinsics.checkNotNullParameter(element, "element");
        this.left = left;
        this.element = element;
    }

    @Override
    public <E extends Element> E get(CoroutineKey<E> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // The element is searched before left, so it hides a same-keyed element further left.
        E found = element.get(key);
        return found != null ? found : left.get(key);
    }

    @Override
    public <R> R fold(R r, Function2<? super R, ? super Element, ? extends R> operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        // Left is folded first. For CombinedContext(CombinedContext(a, b), c) the operation sees
        // a, then b, then c.
        return operation.invoke(left.fold(r, operation), element);
    }

    @Override
    public CoroutineContext minusKey(CoroutineKey<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (element.get(key) != null) {
            // Only this element is dropped, and the left side is returned as it is.
            return left;
        }
        // Removing from the left side leaves this unchanged when the key is absent, and the
        // element alone when nothing else remains.
        CoroutineContext newLeft = left.minusKey(key);
        // Reference comparison relies on minusKey returning the very same instance when the key is
        // absent.
        if (newLeft == left) {
            return this;
        }
        return newLeft == EmptyCoroutineContext.instance ? element : new CombinedContext(newLeft, element);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return ContextOps.plusContexts(this, context);
    }
}
