/*
 * Robolectric test that createHandler ties the handler to the given looper and marks the messages
 * it sends as asynchronous.
 */
package app.android.handler

import android.os.Looper
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainHandlerFactoryTest {
    @Test
    fun createHandlerGivesAnAsyncHandlerOnTheLooper() {
        val handler = MainHandlerFactory.createHandler(Looper.getMainLooper())
        assertSame(Looper.getMainLooper(), handler.looper)
        // The message is sent through the handler first, then its asynchronous flag is checked.
        assertTrue(handler.obtainMessage().also { handler.sendMessage(it) }.isAsynchronous)
    }
}
