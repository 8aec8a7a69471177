/*
 * Declares a response status enum whose only constant is OK.
 */
package app.status

enum class ResponseStatus {
    OK
}
