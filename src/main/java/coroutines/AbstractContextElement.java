package coroutines;

import coroutines.CoroutineContext.Element;

import app.eventloop.z_2;

import x5.p_2;

/**
 * A context holding only this element: get and minusKey match just its own key, and fold calls the
 * operation once.
 */
public abstract class AbstractContextElement implements Element {

    private final CoroutineKey<?> key;

    public AbstractContextElement(CoroutineKey<?> key) {
        z_2.j(key, "key");
        this.key = key;
    }

    @Override
    public <R> R fold(R r, p_2<? super R, ? super Element, ? extends R> operation) {
        z_2.j(operation, "operation");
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
        z_2.j(context, "context");
        // Adding the empty context returns this element unchanged.
        return ContextOps.plusContexts(this, context);
    }
}
