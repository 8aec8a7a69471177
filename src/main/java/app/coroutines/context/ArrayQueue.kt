/*
 * head indexes the oldest element and tail the next free slot, and both wrap through a bit mask.
 */
package app.coroutines.context

/** First-in first-out queue on a circular array that doubles when full. */
internal class ArrayQueue<T : Any> {
    private var elements = arrayOfNulls<Any>(16)
    private var head = 0
    private var tail = 0

    fun addLast(element: T) {
        elements[tail] = element
        // The infix and binds after the subtraction, so this masks with size - 1, which works
        // while size stays a power of two; with size 16, tail 15 becomes 16 and 15 = 0.
        tail = (tail + 1) and elements.size - 1
        if (tail == head) ensureCapacity()
    }

    @Suppress("UNCHECKED_CAST")
    fun removeFirstOrNull(): T? {
        if (head == tail) return null
        val element = elements[head]
        elements[head] = null
        head = (head + 1) and elements.size - 1
        return element as T
    }

    private fun ensureCapacity() {
        val currentSize = elements.size
        val newElements = arrayOfNulls<Any>(currentSize shl 1)
        elements.copyInto(newElements, startIndex = head)
        // With size 16 and head 5, slots 5..15 go to 0..10 and slots 0..4 go to 11..15.
        elements.copyInto(newElements, currentSize - head, startIndex = 0, endIndex = head)
        elements = newElements
        head = 0
        tail = currentSize
    }
}
