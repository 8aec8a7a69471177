/*
 * A key for elements that specialise a base key: it keeps a cast function from any Element to E
 * and records the root base key, so keys chained on one another all share one root.
 */
package coroutines;

import coroutines.CoroutineContext.CoroutineKey;
import coroutines.CoroutineContext.Element;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public abstract class AbstractKeyedElement
        <B extends Element,
        E extends B>
        implements CoroutineKey<E> {

    public final Function1<Element, E> safeCast;
    public final CoroutineKey<?> topmostKey;

    public AbstractKeyedElement(CoroutineKey<B> baseKey,
                                Function1<? super Element, ? extends E> safeCast) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        Intrinsics.checkNotNullParameter(safeCast, "safeCast");
        this.safeCast = (Function1<Element, E>) safeCast;
        // A base key that is itself such a key passes on its own root, so a key built on a key
        // built on K still has K as its root.
        if (baseKey instanceof AbstractKeyedElement) {
            this.topmostKey = ((AbstractKeyedElement<?, ?>) baseKey).topmostKey;
        } else
            this.topmostKey = baseKey;

    }
}
