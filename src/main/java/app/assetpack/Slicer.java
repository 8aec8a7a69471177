package app.assetpack;

/**
 * Cuts pack files into slices.
 */
public final class Slicer {
}
