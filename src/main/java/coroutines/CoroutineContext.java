/*
 * Defines a context as a set of elements looked up by key, with a lone element acting as a context
 * of one. ElementOps gives such an element its key-equality lookup and removal.
 * ContextOps.plusContexts merges two contexts by folding each element of the right side into the
 * left through CombineContexts, so on a duplicate key the right side's element wins and any
 * interceptor ends up outermost.
 */
package coroutines;

import kotlin.jvm.internal.Intrinsics;

import q5.CombinedContext;

import kotlin.jvm.functions.Function2;

public interface CoroutineContext {

    interface Element extends CoroutineContext{

        @Override
        <E extends Element> E get(CoroutineKey<E> key);

        CoroutineKey<?> getKey();

        final class ElementOps {

            public static <E extends Element> E getElement(Element element,
                                                           CoroutineKey<E> key) {
                Intrinsics.checkNotNullParameter(key, "key");
                // Returns this element cast to E only when its key equals the requested one; other
                // keys give null.
                return Intrinsics.areEqual(element.getKey(), key)
                        ? (E) element : null;
            }

            public static CoroutineContext removeKey(Element element,
                                                     CoroutineKey<?> key) {
                Intrinsics.checkNotNullParameter(key, "key");
                // Removing the element's own key leaves the empty context; any other key leaves
                // the element as it is.
                return Intrinsics.areEqual(element.getKey(), key)
                        ? EmptyCoroutineContext.instance : element;
            }
        }
    }
    interface CoroutineKey<E extends Element> {}

    <R> R fold(R r, Function2<? super R, ? super Element, ? extends R> operation);

    <E extends Element> E get(CoroutineKey<E> key);

    CoroutineContext minusKey(CoroutineKey<?> key);

    CoroutineContext plus(CoroutineContext context);

    final class ContextOps {

        @SuppressWarnings("ConstantConditions")
        public static CoroutineContext plusContexts(CoroutineContext containerContext,
                                                    CoroutineContext context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Adding the empty context returns the left side untouched.
            if (context == EmptyCoroutineContext.instance)
                return containerContext;
            return context.fold(containerContext, CombineContexts.instance);
        }

        // Adds one element to the accumulated context, keeping any interceptor outermost
        public static final class CombineContexts extends kotlin.jvm.internal.Lambda implements Function2 {

            public CombineContexts() {
                super(2);
            }

            @Override
            public final Object invoke(Object p1, Object p2) {
                CoroutineContext acc = (CoroutineContext) p1;
                Element element = (Element) p2;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // Dropping an element with the same key first lets the incoming element replace it
                // rather than appear twice.
                CoroutineContext left = acc.minusKey(element.getKey());
                if (left == EmptyCoroutineContext.instance) {
                    return element;
                }
                ContinuationInterceptor interceptor =
                        left.get(ContinuationInterceptor.InterceptorKey.instance);
                if (interceptor == null) {
                    return new CombinedContext(left, element);
                } else {
                    CoroutineContext minusInterceptor = left.minusKey(ContinuationInterceptor.InterceptorKey.instance);
                    if (minusInterceptor == EmptyCoroutineContext.instance) {
                        return new CombinedContext(element, interceptor);
                    }
                    return new CombinedContext(new CombinedContext(minusInterceptor, element), interceptor);
                }
            }

            public static final CombineContexts instance = new CombineContexts();
        }
    }
}
