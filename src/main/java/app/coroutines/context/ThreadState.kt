package app.coroutines.context

import app.eventloop.ThreadContextElement
import kotlin.coroutines.CoroutineContext

/** The previous values of n thread context elements, kept at the index of their element. */
internal class ThreadState(@JvmField val context: CoroutineContext, n: Int) {
    @JvmField
    val values = arrayOfNulls<Any>(n)
    @JvmField
    val elements = arrayOfNulls<ThreadContextElement<Any?>>(n)
    /**
     * The next free slot; values[i] pairs with elements[i].
     */
    @JvmField
    var index = 0
}
