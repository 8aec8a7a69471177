package coroutines;

import coroutines.CoroutineContext.CoroutineKey;
import coroutines.CoroutineContext.Element;

import app.eventloop.z_2;

import x5.l_2;

public abstract class AbstractKeyedElement
        <B extends Element,
        E extends B>
        implements CoroutineKey<E> {

    public final l_2<Element, E> safeCast;
    public final CoroutineKey<?> topmostKey;

    public AbstractKeyedElement(CoroutineKey<B> baseKey,
                                l_2<? super Element, ? extends E> safeCast) {
        z_2.j(baseKey, "baseKey");
        z_2.j(safeCast, "safeCast");
        this.safeCast = (l_2<Element, E>) safeCast;
        if (baseKey instanceof AbstractKeyedElement) {
            // Chained keys collapse onto the first base that is not itself keyed, so every key
            // derived from one base shares one topmostKey.
            this.topmostKey = ((AbstractKeyedElement<?, ?>) baseKey).topmostKey;
        } else
            this.topmostKey = baseKey;

    }
}
