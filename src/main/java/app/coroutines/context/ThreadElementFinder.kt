/*
 * Fold step that keeps the first ThreadContextElement seen, yielding null when the context has
 * none.
 */
package app.coroutines.context

import app.eventloop.ThreadContextElement
import kotlin.coroutines.CoroutineContext

object ThreadElementFinder : (Any?, CoroutineContext.Element) -> Any? {
    override fun invoke(last: Any?, elem: CoroutineContext.Element): Any? {
        return (last as ThreadContextElement<*>?) ?: (elem as? ThreadContextElement<*>)
    }
}
