package app.eventloop

import kotlin.coroutines.CoroutineContext

/**
 * Context element that sets thread state when a coroutine resumes and puts it back when it leaves.
 */
interface ThreadContextElement<S> : CoroutineContext.Element {
    /** Sets this element's state on the current thread and returns the previous one. */
    fun update(context: CoroutineContext): S

    /** Puts back the state that update returned. */
    fun restore(oldState: S)
}
