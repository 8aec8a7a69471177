/*
 * Builds a Handler whose messages are asynchronous. On API 28 and later it reflects the static
 * createAsync method; earlier it uses the hidden (Looper, Callback, Boolean) constructor with
 * async set to true. If that constructor is missing, it falls back to a plain Handler. The init
 * block builds a HandlerContext for the main looper once, when the object is first loaded.
 */
package app.android.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

internal object MainHandlerFactory {

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Builds the main-thread dispatcher; a failure is caught and the result is not kept
        kotlin.runCatching {
            HandlerContext(createHandler(Looper.getMainLooper()), null, false)
        }
    }

    @JvmStatic
    fun createHandler(looper: Looper): Handler {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).let {
                it.invoke(null, looper) as Handler
            }
        } else {
            val constructor: Constructor<Handler> = try {
                Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.java)
            } catch (e: NoSuchMethodException) {
                // Returning from inside the catch exits createHandler at once, so the constructor
                // is only used when the lookup succeeded.
                return Handler(looper)
            }
            constructor.newInstance(looper, null, true)
        }
    }
}
