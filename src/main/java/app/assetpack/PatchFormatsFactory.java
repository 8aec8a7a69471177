/*
 * Supplies a new, empty SupportedPatchFormats on every get() call.
 */
package app.assetpack;

import app.core.Provider;

public final class PatchFormatsFactory {
    public static final Provider<SupportedPatchFormats> FACTORY = SupportedPatchFormats::new;
}
