/*
 * Builds one of four products from a single provider, chosen by index: the package name of a
 * Context, a Parts holding the provider, a ChunkMerger, or a PackStorage.
 */
package app.assetpack;

import android.content.Context;

import app.core.Parts;
import app.core.Provider;

/**
 * Builds one product from one provider; the index picks which.
 */
public final class IndexedFactory implements Provider<Object> {
    public final Provider provider;
    public final int index;

    public IndexedFactory(Provider provider, int index) {
        this.provider = provider;
        this.index = index;
    }

    @Override
    public Object get() {
        switch (this.index) {
            case 0:
                return ((Context) this.provider.get()).getPackageName();
            case 1:
                // Goes through Parts.of, so a DelegateProvider is kept unresolved instead of being
                // called.
                return Parts.of(this.provider);
            case 2:
                return new ChunkMerger((SessionQuery) this.provider.get());
            // Every index other than 0, 1 and 2 ends up here.
            default:
                return new PackStorage((Context) this.provider.get());
        }
    }
}
