package app.assetpack;

import app.core.Parts;
import app.core.Provider;

/**
 * Builds the connection from the app's package name, the manager, the patch formats, the context,
 * the pack storage and the executor.
 */
public final class ConnectionFactory implements Provider<Parts> {
    public final Provider[] providers;

    public ConnectionFactory(Provider packageName, Provider manager, Provider patchFormats, Provider context, Provider storage, Provider executor, int index) {
        // Parts.of resolves these in this order, so the first part comes from packageName and the
        // last from executor.
        this.providers = new Provider[]{packageName, manager, patchFormats, context, storage, executor};
    }

    @Override
    public Parts get() {
        return Parts.of(this.providers);
    }
}
