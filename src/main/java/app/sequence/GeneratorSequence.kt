/*
 * Lazy sequence whose iterator calls first for the opening value, then nextFunction on each
 * previous value, and stops at the first null. Each iterator has its own state and computes a
 * value only when hasNext or next needs it. It caches that value, so repeated hasNext calls do not
 * advance.
 */
package app.sequence

class GeneratorSequence<T : Any>(
    val first: () -> T?,
    val nextFunction: (T) -> T?
) : Sequence<T> {
    override fun iterator(): kotlin.collections.Iterator<T> {
        class GeneratorIterator: kotlin.collections.Iterator<T> {
            var nextState: Int = -2  // -2 for First, -1 for Next, 0 for Done, 1 for Ready
            var nextValue: T? = null

            fun calcNext() {
                val result = if (nextState == -2) first() else nextFunction(nextValue!!)
                nextValue = result
                nextState = if (result == null) 0 else 1
            }
            override fun hasNext(): Boolean {
                if (nextState < 0) calcNext()
                return nextState == 1
            }
            override fun next(): T {
                if (nextState < 0) calcNext()
                if (nextState == 0) throw kotlin.NoSuchElementException()
                return nextValue!!.also { nextState = -1 }
            }
        }
        return GeneratorIterator()
    }
}
