/*
 * Unit tests for small runtime pieces: a generator sequence, a stream that joins files,
 * thread-context update and restore, and a use-counting event loop. Element records each update
 * and restore in log, and the tests check the order of those entries. JUnit makes a new instance
 * for each test, so log starts empty in each one.
 */
package app

import app.assetpack.FileChainStream
import app.coroutines.context.noThreadElements
import app.coroutines.context.restoreThreadContext
import app.coroutines.context.updateThreadContext
import app.eventloop.EventLoop
import app.eventloop.Task
import app.eventloop.ThreadContextElement
import app.sequence.GeneratorSequence
import java.io.File
import java.util.Collections
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class RuntimePartsTest {
    private val log = mutableListOf<String>()

    /**
     * Each Element makes its own key object, so two elements coexist in one context even with the
     * same name.
     */
    private inner class Element(val name: String) : ThreadContextElement<String> {
        override val key = object : CoroutineContext.Key<Element> {}
        // The returned state "old <name>" is what restore later receives, which ties each restore
        // entry to its update.
        override fun update(context: CoroutineContext): String = "old $name".also { log += "update $name" }
        override fun restore(oldState: String) { log += "restore $oldState" }
    }

    @Test
    fun generatorSequenceRestartsPerIteratorAndEndsAtFirstNull() {
        // Seed 1, and next adds one until 3 and then returns null, so the sequence is 1, 2, 3.
        val sequence = GeneratorSequence({ 1 }) { if (it < 3) it + 1 else null }
        assertEquals(listOf(1, 2, 3), sequence.toList())
        // A second toList gives the same list, so each iterator restarts from the seed.
        assertEquals(listOf(1, 2, 3), sequence.toList())
        // A seed of null gives an empty sequence; next then throws NoSuchElementException.
        val iterator = GeneratorSequence<Int>({ null }) { it }.iterator()
        assertFalse(iterator.hasNext())
        try { iterator.next(); fail() } catch (expected: NoSuchElementException) {}
    }

    @Test
    fun fileChainStreamReadsFilesAsOneSkippingEmptyOnes() {
        // Three temp files holding "ab", an empty string and "cd".
        val files = listOf("ab", "", "cd").map { text -> File.createTempFile("chain", null).apply { writeText(text); deleteOnExit() } }
        assertEquals("abcd", String(FileChainStream(Collections.enumeration(files)).readBytes()))
        val stream = FileChainStream(Collections.enumeration(files))
        val buffer = ByteArray(4)
        // Offset 3 plus length 2 runs past the 4-byte buffer, so read rejects it.
        try { stream.read(buffer, 3, 2); fail() } catch (expected: IndexOutOfBoundsException) {}
        // A zero-length read returns 0, not -1.
        assertEquals(0, stream.read(buffer, 0, 0))
        // Reads don't cross files: 4 bytes are asked for and 2 come back ("ab"). The next read
        // skips the empty file and gets "cd".
        assertEquals(2, stream.read(buffer, 0, 4))
        assertEquals(2, stream.read(buffer, 2, 2))
        assertEquals("abcd", String(buffer))
        // -1 once every file is used up, the same as for an empty enumeration.
        assertEquals(-1, stream.read(buffer, 0, 4))
        assertEquals(-1, FileChainStream(Collections.emptyEnumeration()).read())
    }

    @Test
    fun threadContextUpdatesAndRestoresNoneOneAndSeveralElements() {
        // An empty context returns the shared noThreadElements marker, and restoring with it must
        // be accepted.
        assertSame(noThreadElements, EmptyCoroutineContext.updateThreadContext(null))
        EmptyCoroutineContext.restoreThreadContext(noThreadElements)
        val one = Element("a")
        one.restoreThreadContext(one.updateThreadContext(null))
        assertEquals(listOf("update a", "restore old a"), log)
        log.clear()
        val two = Element("a") + Element("b")
        two.restoreThreadContext(two.updateThreadContext(null))
        // Two elements update in context order, a then b, and restore in reverse, b then a.
        assertEquals(listOf("update a", "update b", "restore old b", "restore old a"), log)
    }

    @Test
    fun eventLoopCountsUsesAndRunsTasksInOrder() {
        // shutdown is overridden to log, so the test sees when the loop shuts down.
        val loop = object : EventLoop() { override fun shutdown() { log += "shutdown" } }
        // A new loop has no task to process.
        assertFalse(loop.processNextTask())
        loop.incrementUseCount(unbounded = true)
        assertTrue(loop.isActive)
        loop.decrementUseCount(unbounded = true)
        // The first unbounded use dropping to zero makes the loop inactive, but no shutdown is
        // logged.
        assertFalse(loop.isActive)
        assertTrue(log.isEmpty())
        loop.incrementUseCount(unbounded = true)
        loop.incrementUseCount()
        loop.decrementUseCount()
        // An unbounded use is still held, so dropping the bounded one keeps the loop active.
        assertTrue(loop.isActive)
        assertTrue(log.isEmpty())
        loop.decrementUseCount(unbounded = true)
        // Shutdown runs at this final unbounded decrement, which comes after a bounded use.
        assertEquals(listOf("shutdown"), log)
        for (i in 1..20) loop.enqueue(object : Task<Unit> { override fun run() { log += "task $i" } })
        // Twenty tasks are queued and then drained; they run in the order they were queued.
        while (loop.processNextTask()) Unit
        assertEquals(listOf("shutdown") + (1..20).map { "task $it" }, log)
    }
}
