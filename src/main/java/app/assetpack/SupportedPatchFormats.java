package app.assetpack;

/**
 * The patch formats the app can apply.
 */
public final class SupportedPatchFormats {
}
