package app.assetpack;

import app.core.Parts;
import app.core.Provider;

/**
 * Builds the asset pack manager from the context, the pack state store, the extraction loop, the
 * service, the patch formats, the slicer, the extraction helper, the executor and the defaults.
 */
public final class AssetPackManager implements Provider<Parts> {
    public final Provider[] providers;

    public AssetPackManager(Provider context, Provider packStateStore, Provider loop, Provider service, Provider patchFormats, Provider slicer, Provider extractionHelper, Provider executor, Provider defaults) {
        // Parts.of keeps this array order, so position i of the product comes from the i-th
        // argument.
        this.providers = new Provider[]{context, packStateStore, loop, service, patchFormats, slicer, extractionHelper, executor, defaults};
    }

    @Override
    public Parts get() {
        // Every call builds a fresh Parts from the providers.
        return Parts.of(this.providers);
    }
}
