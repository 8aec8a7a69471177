package app.internal

/** A unique marker object, compared by identity. */
class Symbol(@JvmField val symbol: String) {
    /**
     * Prints as the name in angle brackets, e.g. "<x>" for "x".
     */
    override fun toString(): String = "<$symbol>"
}
