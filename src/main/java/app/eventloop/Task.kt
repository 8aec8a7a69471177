package app.eventloop

/** A unit of work queued on an event loop. */
interface Task<T> : Runnable
