package app.coroutines.context

import app.eventloop.ThreadContextElement
import kotlin.coroutines.CoroutineContext

// Yields the element itself when it is the only one, otherwise the number of elements
object ThreadCounter : (Any?, CoroutineContext.Element) -> Any? {
    /**
     * Acc starts at 0: first element returns itself, second makes 2, then 3.
     */
    override fun invoke(acc: Any?, element: CoroutineContext.Element): Any? {
        if (element !is ThreadContextElement<*>) return acc
        val count = (acc as? Int) ?: 1
        return if (count == 0) element else count + 1
    }
}
