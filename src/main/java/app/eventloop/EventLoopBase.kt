/*
 * Declares an empty abstract class with no members or constructor parameters.
 */
package app.eventloop

internal abstract class EventLoopBase
