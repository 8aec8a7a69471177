/*
 * Fold step that applies each ThreadContextElement to the context in turn. It stores the element
 * and the old value it returned at the shared index, so elements[i] always pairs with values[i].
 * Other elements leave the state unchanged.
 */
package app.coroutines.context

import app.eventloop.ThreadContextElement
import kotlin.coroutines.CoroutineContext

@Suppress("UNCHECKED_CAST")
object ThreadStateUpdater : (Any?, CoroutineContext.Element) -> Any? {
    override fun invoke(state: Any?, element: CoroutineContext.Element): Any? {
        val threadState = state as ThreadState
        if (element is ThreadContextElement<*>) {
            val oldValue = element.update(threadState.context)
            val i = threadState.index
            val values = threadState.values
            values[i] = oldValue
            val elements = threadState.elements
            threadState.index = i + 1
            elements[i] = element as ThreadContextElement<Any?>
        }
        return threadState
    }
}
