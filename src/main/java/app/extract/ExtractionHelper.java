package app.extract;

/**
 * Helps extract pack slices.
 */
public final class ExtractionHelper {
}
