package app.assetpack;

import app.core.Parts;
import app.core.Provider;

/**
 * Builds the pack check from the pack state store, the session query and the sequential product.
 */
public final class TripleFactory implements Provider<Parts> {
    public final Provider[] providers;

    public TripleFactory(Provider packStateStore, Provider sessionQuery, Provider sequential) {
        // The product's parts follow this order: state store, session query, then the sequential
        // product.
        this.providers = new Provider[]{packStateStore, sessionQuery, sequential};
    }

    @Override
    public Parts get() {
        return Parts.of(this.providers);
    }
}
