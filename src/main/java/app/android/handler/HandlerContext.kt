package app.android.handler

import android.os.Handler

/** Dispatcher on an Android handler. */
internal class HandlerContext(
    @JvmField val handler: Handler,
    @JvmField val name: String?,
    @JvmField val invokeImmediately: Boolean
)
