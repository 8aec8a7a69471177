/*
 * Counts the users of an event loop in one Long, with unbounded uses in the upper 32 bits and
 * bounded uses adding one each. It also keeps a lazily created FIFO queue of tasks that
 * processNextTask runs one at a time.
 */
package app.eventloop

import app.coroutines.context.ArrayQueue

internal abstract class EventLoop : EventLoopBase() {

    @JvmField
    var refCount = 0L
    @JvmField
    var isClosed = false

    // Unbounded uses are counted in the upper 32 bits
    fun unitsFor(unbounded: Boolean) = if (unbounded) 1L shl 32 else 1L

    fun incrementUseCount(unbounded: Boolean = false) {
        refCount += unitsFor(unbounded)
        if (!unbounded) isClosed = true
    }

    fun decrementUseCount(unbounded: Boolean = false) {
        refCount -= unitsFor(unbounded)
        if (refCount > 0) return
        if (isClosed) shutdown()
    }

    /**
     * For example, one unbounded use makes refCount 1 shl 32, so the loop is active; bounded uses
     * alone stay below that.
     */
    val isActive: Boolean
        get() = refCount >= unitsFor(true)

    open fun shutdown() {}
    
    @JvmField
    var queue: ArrayQueue<Task<*>>? = null

    fun enqueue(task: Task<*>) {
        if (queue == null) queue = ArrayQueue()
        queue!!.addLast(task)
    }

    fun processNextTask(): Boolean {
        val nextTask = queue?.removeFirstOrNull() ?: return false
        nextTask.run()
        return true
    }
}
