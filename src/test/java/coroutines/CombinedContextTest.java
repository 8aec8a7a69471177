/*
 * Tests the coroutine context algebra: plus merges elements, and a later element with the same key
 * replaces the earlier one and moves to the end; get looks an element up by key, minusKey removes
 * one, and fold visits elements left to right. The empty context is the identity under plus and is
 * what remains when the last element is removed. An interceptor element is folded last whatever
 * the order of the plus calls.
 */
package coroutines;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class CombinedContextTest {
    static class E extends AbstractContextElement { E(CoroutineKey<?> k) { super(k); } }
    static class I extends E implements ContinuationInterceptor {
        I() { super(InterceptorKey.instance); }
        public <T> Continuation<T> interceptContinuation(Continuation<? super T> c) { return null; }
        public void releaseInterceptedContinuation(Continuation<?> c) {}
    }
    /**
     * Two distinct keys; a and a2 share KA, so adding a2 to a context holding a replaces a.
     */
    static final CoroutineContext.CoroutineKey<E> KA = new CoroutineContext.CoroutineKey<E>() {}, KB = new CoroutineContext.CoroutineKey<E>() {};
    final E a = new E(KA), b = new E(KB), a2 = new E(KA);
    final I i = new I();
    static final ContinuationInterceptor.InterceptorKey KI = ContinuationInterceptor.InterceptorKey.instance;
    final EmptyCoroutineContext empty = EmptyCoroutineContext.instance;

    /**
     * Collects elements in fold order, which is the order the assertions compare.
     */
    static List<Object> fold(CoroutineContext c) {
        return c.fold(new ArrayList<>(), (l, e) -> { l.add(e); return l; });
    }

    @Test public void plusGetFoldMinusKey() {
        CoroutineContext ab = a.plus(b);
        assertEquals(Arrays.asList(a, b), fold(ab));
        assertSame(a, ab.get(KA));
        assertSame(b, ab.get(KB));
        assertSame(ab, ab.plus(empty));
        assertSame(a, empty.plus(a));
        // Adding a2 under KA drops a and appends a2 after b.
        assertEquals(Arrays.asList(b, a2), fold(ab.plus(a2)));
        assertSame(b, ab.minusKey(KA));
        assertSame(a, ab.minusKey(KB));
        // Removing a key that is absent returns the same context instance.
        assertSame(ab, ab.minusKey(KI));
        assertSame(empty, a.minusKey(KA));
        assertNull(ab.minusKey(KA).get(KA));
    }

    @Test public void interceptorStaysLast() {
        CoroutineContext c = a.plus(i).plus(b);
        assertEquals(Arrays.asList(a, b, i), fold(c));
        assertSame(i, c.get(KI));
        assertEquals(Arrays.asList(a, i), fold(i.plus(a)));
        assertEquals(Arrays.asList(b, i), fold(c.minusKey(KA)));
        assertEquals(Arrays.asList(a, b), fold(c.minusKey(KI)));
        // Replacing a keeps the interceptor behind the new element: b, a2, then i.
        assertEquals(Arrays.asList(b, a2, i), fold(c.plus(a2)));
    }
}
