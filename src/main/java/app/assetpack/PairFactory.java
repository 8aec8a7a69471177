/*
 * Builds one of three products from two providers, chosen by index: a ServiceWrapper from a
 * Context and patch formats, a SessionQuery from a Context and PackStorage, or a plain Parts.
 */
package app.assetpack;

import android.content.Context;

import app.core.Parts;
import app.core.Provider;

/**
 * Builds one product from two providers; the index picks which.
 */
public final class PairFactory implements Provider<Object> {
    public final Provider first;
    public final Provider second;
    public final int index;

    public PairFactory(Provider first, Provider second, int index) {
        this.first = first;
        this.second = second;
        this.index = index;
    }

    @Override
    public Object get() {
        switch (this.index) {
            case 0:
                return new ServiceWrapper((Context) this.first.get(), (SupportedPatchFormats) this.second.get());
            case 1:
                return new SessionQuery((Context) this.first.get(), (PackStorage) this.second.get());
            // Covers any index other than 0 or 1. Both providers are called here, even a
            // DelegateProvider, unlike in Parts.of.
            default:
                return new Parts(this.first.get(), this.second.get());
        }
    }
}
