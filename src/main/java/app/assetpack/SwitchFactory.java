package app.assetpack;

import app.core.Parts;
import app.core.Provider;

/**
 * Builds the file merger (index 0) or the context's own product (index 1) from one provider.
 */
public final class SwitchFactory implements Provider<Object> {
    public final Provider provider;
    public final int index;

    public SwitchFactory(Provider provider, int index) {
        this.provider = provider;
        this.index = index;
    }

    @Override
    public Object get() {
        // Index 0 needs a SessionQuery provider; any other index gives a plain Parts of the
        // provider's value.
        return this.index == 0 ? new FileMerger((SessionQuery) this.provider.get()) : new Parts(this.provider.get());
    }
}
