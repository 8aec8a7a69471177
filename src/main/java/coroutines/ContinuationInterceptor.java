/*
 * A context element that can wrap continuations and later release the wrapped ones; its shared key
 * lets any context find it with get.
 */
package coroutines;

import coroutines.CoroutineContext.CoroutineKey;
import coroutines.CoroutineContext.Element;

public interface ContinuationInterceptor extends Element {

    final class InterceptorKey
            implements CoroutineKey<ContinuationInterceptor> {

        public static final InterceptorKey instance = new InterceptorKey();
    }

    <T> Continuation<T> interceptContinuation(Continuation<? super T> continuation);

    void releaseInterceptedContinuation(Continuation<?> continuation);
}
