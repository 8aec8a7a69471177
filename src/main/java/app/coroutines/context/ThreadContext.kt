/*
 * Swaps a coroutine's ThreadContextElements into the thread and back, as a pair of calls. The
 * restore call must get the state that the update call returned. That state is noThreadElements
 * when there are no elements, or the old value when there is one element. With several elements it
 * is a ThreadState pairing each element with its old value.
 */
package app.coroutines.context

import app.eventloop.ThreadContextElement
import app.internal.Symbol
import kotlin.coroutines.CoroutineContext

@JvmField
val noThreadElements = Symbol("NO_THREAD_ELEMENTS")
@JvmField
val countAll = ThreadCounter
@JvmField
val findThreadElement = ThreadElementFinder
@JvmField
val updateThreadState = ThreadStateUpdater

@Suppress("UNCHECKED_CAST")
internal fun CoroutineContext.updateThreadContext(oldState: Any?): Any? {
    val state = oldState ?: fold(0, countAll)!!
    if (state === 0) return noThreadElements
    if (state is Int) {
        return fold(ThreadState(this, state), updateThreadState)
    }
    return (state as ThreadContextElement<Any?>).update(this)
}

internal fun CoroutineContext.restoreThreadContext(oldState: Any?) {
    when {
        oldState === noThreadElements -> return
        oldState is ThreadState -> {
            // Restores run in reverse, so the first element updated is restored last.
            for (i in oldState.elements.indices.reversed()) {
                oldState.elements[i]!!.restore(oldState.values[i])
            }
        }
        else -> {
            @Suppress("UNCHECKED_CAST")
            val threadContextElement = fold(null, findThreadElement) as ThreadContextElement<Any?>
            threadContextElement.restore(oldState)
        }
    }
}
